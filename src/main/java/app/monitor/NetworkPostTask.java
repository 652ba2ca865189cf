/*
 * Runs on the ConnectivityMonitor's handler after NetworkStateCallback posts it, so checkState
 * runs there and not on the callback thread. Kind 0 rechecks whenever the monitor still has a
 * networkCallback. Any other kind also requires one of the low state flags to be set.
 */
package app.monitor;

import connectivity.ConnectivityMonitor;

public final class NetworkPostTask implements Runnable {
    public final int kind;
    public final NetworkStateCallback owner;

    public NetworkPostTask(NetworkStateCallback networkStateCallback, int i) {
        this.kind = i;
        this.owner = networkStateCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ConnectivityMonitor connectivityMonitor = this.owner.owner;
                // A task still queued after networkCallback becomes null does nothing.
                if (connectivityMonitor.networkCallback != null) {
                    connectivityMonitor.checkState();
                    return;
                }
                return;
            default:
                // Only rechecks while one of the two lowest state flags is set.
                ConnectivityMonitor connectivityMonitor2 = this.owner.owner;
                if (connectivityMonitor2.networkCallback != null && (connectivityMonitor2.stateFlags & 3) != 0) {
                    connectivityMonitor2.checkState();
                    return;
                }
                return;
        }
    }
}
