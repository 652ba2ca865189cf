// Stand-in for the function-type marker interface.
package functionbase;

public interface FunctionType {
}
