// Stand-in for the app's API-level holder: the running level, in a plain field tests may change.
package common;

import android.os.Build;

public final class SdkVersion {
    public static int SDK_INT = Build.VERSION.SDK_INT;
}
