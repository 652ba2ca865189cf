// Stand-in for the appcompat part behind ChargeStateReceiver kind 3: h() is its on-broadcast hook;
// here it counts the calls.
package androidx.appcompat.app;

public final class A_2 {
    public int changes;

    public void h() {
        changes++;
    }
}
