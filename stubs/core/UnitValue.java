// Stand-in for the coroutine runtime's unit value.
package core;

public enum UnitValue {
    INSTANCE
}
