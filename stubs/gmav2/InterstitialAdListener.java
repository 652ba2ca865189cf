// Stand-in for the ad SDK's v2 interstitial listener: the v1 one.
package gmav2;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class InterstitialAdListener extends gmav1.InterstitialAdListener {
    public InterstitialAdListener(ScarInterstitialAdHandler handler, FullscreenAd ad) {
        super(handler, ad);
    }
}
