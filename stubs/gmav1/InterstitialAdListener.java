// Stand-in for the ad SDK's v1 interstitial listener: tells the handler of a failed load.
package gmav1;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public class InterstitialAdListener implements FullscreenAd.Listener {
    private final ScarInterstitialAdHandler handler;

    public InterstitialAdListener(ScarInterstitialAdHandler handler, FullscreenAd ad) {
        this.handler = handler;
    }

    @Override
    public void onAdFailedToLoad(String message) {
        handler.onAdFailedToLoad(message);
    }
}
