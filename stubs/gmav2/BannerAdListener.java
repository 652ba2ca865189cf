// Stand-in for the ad SDK's v2 banner listener: the v1 one.
package gmav2;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

public final class BannerAdListener extends gmav1.BannerAdListener {
    public BannerAdListener(ScarBannerAdHandler handler, BannerAd ad) {
        super(handler, ad);
    }
}
