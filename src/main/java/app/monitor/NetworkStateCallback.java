/*
 * Passes platform network events to a ConnectivityMonitor by posting NetworkPostTask instances to
 * its handler. Availability, loss and changes in validation post kind 0. Unblocking and repeated
 * validated updates post kind 1, which rechecks only while the monitor's low state flags are set.
 * The two fields remember the last validation state, so repeated updates can be told apart from
 * real changes.
 */
package app.monitor;

import connectivity.ConnectivityMonitor;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Stays false until the first capability update, so that first update always posts kind 0.
     */
    public boolean wasAvailable;
    public boolean lastCapability;
    public final ConnectivityMonitor owner;

    public NetworkStateCallback(ConnectivityMonitor connectivityMonitor) {
        this.owner = connectivityMonitor;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        ((Handler) this.owner.handler).post(new NetworkPostTask(this, 0));
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onBlockedStatusChanged(Network network, boolean z) {
        // A switch to blocked posts nothing; only unblocking triggers a recheck.
        if (!z) {
            ((Handler) this.owner.handler).post(new NetworkPostTask(this, 1));
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        boolean hasCapability = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // After a first validated update, another validated update posts kind 1; another
        // unvalidated update posts nothing. A flip between the two states stores the new value and
        // posts kind 0.
        if (this.wasAvailable && this.lastCapability == hasCapability) {
            if (hasCapability) {
                ((Handler) this.owner.handler).post(new NetworkPostTask(this, 1));
                return;
            }
            return;
        }
        this.wasAvailable = true;
        this.lastCapability = hasCapability;
        ((Handler) this.owner.handler).post(new NetworkPostTask(this, 0));
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        ((Handler) this.owner.handler).post(new NetworkPostTask(this, 0));
    }
}
