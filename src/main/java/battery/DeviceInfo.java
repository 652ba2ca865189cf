package battery;

import android.os.Build;

/**
 * The app's device helper.
 */
public final class DeviceInfo {
    /**
     * The device's name as its maker and model give it, e.g. "Google Pixel 8".
     */
    public static String deviceName() {
        return Build.MODEL.startsWith(Build.MANUFACTURER) ? Build.MODEL : Build.MANUFACTURER + " " + Build.MODEL;
    }
}
