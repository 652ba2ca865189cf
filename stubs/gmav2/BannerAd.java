// Stand-in for the ad SDK's v2 banner ad: the v1 one over a v2 signals store.
package gmav2;

import adinfo.AdMetadata;
import android.content.Context;
import com.unity3d.scar.adapter.common.c_2;
import signalsv2.SignalsStore;

public final class BannerAd extends gmav1.BannerAd {
    public BannerAd(Context context, AdMetadata metadata, SignalsStore store, c_2 factory, int type) {
        super(context, metadata, null, factory, type);
    }
}
