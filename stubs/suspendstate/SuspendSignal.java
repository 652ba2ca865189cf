// Stand-in for the coroutine runtime's "suspended" marker.
package suspendstate;

public enum SuspendSignal {
    COROUTINE_SUSPENDED
}
