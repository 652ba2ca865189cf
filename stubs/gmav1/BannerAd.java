// Stand-in for the ad SDK's v1 banner ad: with no ad network it loads nothing.
package gmav1;

import adinfo.AdMetadata;
import android.content.Context;
import com.google.android.gms.ads.AdView;
import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.services.banners.BannerView;
import signalsv1.SignalsStore;

public class BannerAd {
    public BannerView bannerView;
    public int width;
    public int height;
    public AdView adView;
    public BannerAdListener listener;

    public BannerAd(Context context, AdMetadata metadata, SignalsStore store, c_2 factory, int type) {
    }

    public void loadAd() {
        listener.onAdFailedToLoad("No banner ad loaded: no ad network");
    }
}
