package functions;

import kotlin.Function;

/**
 * Declares no methods; it only marks a type as a Function.
 */
public interface FunctionMarker extends Function {
}
