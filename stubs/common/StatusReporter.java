// Stand-in for the network-type reporter fed by ChargeStateReceiver kind 4: keeps the last code
// and tells its listeners.
package common;

import java.util.ArrayList;
import java.util.List;

public final class StatusReporter {
    public interface Listener {
        void onStatus(int code);
    }

    public final List<Listener> listeners = new ArrayList<>();
    public int code;

    public static void report(StatusReporter reporter, int code) {
        reporter.code = code;
        for (Listener listener : reporter.listeners) {
            listener.onStatus(code);
        }
    }
}
