// Stand-in for the ad SDK's log: hands a message on to android.util.Log.
package sg.bigo.ads.common.t;

import android.util.Log;

public final class a_2 {
    /** Logs message under tag at priority when priority is at least level. */
    public static void a(int level, int priority, String tag, String message) {
        if (priority >= level) {
            Log.println(priority, tag, message);
        }
    }
}
