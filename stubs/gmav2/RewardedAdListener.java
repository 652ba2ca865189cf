// Stand-in for the ad SDK's v2 rewarded listener: the v1 one.
package gmav2;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public final class RewardedAdListener extends gmav1.RewardedAdListener {
    public RewardedAdListener(ScarRewardedAdHandler handler, FullscreenAd ad) {
        super(handler, ad);
    }
}
