// Stand-in for the coroutine runtime's lambda receiver (a coroutine scope).
package scopes;

public interface LambdaReceiver {
}
