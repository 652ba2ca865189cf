package androidx.appcompat.app;

import android.os.Build;
import android.util.Log;

/**
 * The app's device and log helpers.
 */
public final class a_2 {
    /**
     * The device's name as its maker and model give it, e.g. "Google Pixel 8".
     */
    public static String x() {
        return Build.MODEL.startsWith(Build.MANUFACTURER) ? Build.MODEL : Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static void b(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
