// Stand-in for the ad SDK's v1 banner listener: tells the handler of a failed load.
package gmav1;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

public class BannerAdListener {
    private final ScarBannerAdHandler handler;

    public BannerAdListener(ScarBannerAdHandler handler, BannerAd ad) {
        this.handler = handler;
    }

    public void onAdFailedToLoad(String message) {
        handler.onAdFailedToLoad(message);
    }
}
