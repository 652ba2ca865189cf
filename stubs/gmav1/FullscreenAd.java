// Stand-in for the ad SDK's v1 full-screen ad: with no ad network it loads nothing.
package gmav1;

import adinfo.AdMetadata;
import android.content.Context;
import com.unity3d.scar.adapter.common.c_2;
import signalsv1.SignalsStore;

public class FullscreenAd {
    public interface Listener {
        void onAdFailedToLoad(String message);
    }

    /** 0 interstitial, 1 rewarded. */
    public final int type;
    public Listener listener;

    public FullscreenAd(Context context, AdMetadata metadata, SignalsStore store, c_2 factory, int type) {
        this.type = type;
    }

    public void loadAd() {
        listener.onAdFailedToLoad("No " + (type == 0 ? "interstitial" : "rewarded") + " ad loaded: no ad network");
    }
}
