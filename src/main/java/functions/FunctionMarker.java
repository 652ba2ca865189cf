package functions;

import functionbase.FunctionType;

/**
 * Declares no methods; it only marks a type as a FunctionType.
 */
public interface FunctionMarker extends FunctionType {
}
