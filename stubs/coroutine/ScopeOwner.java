// Stand-in for the object that owns a coroutine lambda's scope.
package coroutine;

public interface ScopeOwner {
}
