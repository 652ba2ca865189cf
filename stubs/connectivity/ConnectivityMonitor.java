// Stand-in for the network monitor behind ChargeStateReceiver kind 0 and NetworkStateCallback:
// tells its listener which wanted flags (1 a network, 2 an unmetered one) are met, on each change.
package connectivity;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import app.monitor.ChargeStateReceiver;
import app.monitor.NetworkStateCallback;

public final class ConnectivityMonitor {
    public interface Listener {
        void onStateChanged(int metFlags);
    }

    /** The wanted flags. */
    public final int stateFlags;
    /** Where the network callback posts its checks. */
    public final Handler handler;
    /** Set while started. */
    public NetworkStateCallback networkCallback;
    private final Context context;
    private final Listener listener;
    private ChargeStateReceiver receiver;
    private int met;

    public ConnectivityMonitor(Context context, int stateFlags, Handler handler, Listener listener) {
        this.context = context;
        this.stateFlags = stateFlags;
        this.handler = handler;
        this.listener = listener;
    }

    private ConnectivityManager manager() {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private int metFlags() {
        NetworkInfo info = manager().getActiveNetworkInfo();
        int flags = info == null || !info.isConnected() ? 0 : manager().isActiveNetworkMetered() ? 1 : 3;
        return flags & stateFlags;
    }

    public void start() {
        met = metFlags();
        receiver = new ChargeStateReceiver(this, 0);
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        networkCallback = new NetworkStateCallback(this);
        manager().registerDefaultNetworkCallback(networkCallback, handler);
    }

    public void stop() {
        context.unregisterReceiver(receiver);
        manager().unregisterNetworkCallback(networkCallback);
        networkCallback = null;
    }

    /** Re-reads the network and tells the listener when the met flags changed. */
    public void checkState() {
        int now = metFlags();
        if (now != met) {
            met = now;
            listener.onStateChanged(now);
        }
    }
}
