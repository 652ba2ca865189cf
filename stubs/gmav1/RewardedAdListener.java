// Stand-in for the ad SDK's v1 rewarded listener: tells the handler of a failed load.
package gmav1;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public class RewardedAdListener implements FullscreenAd.Listener {
    private final ScarRewardedAdHandler handler;

    public RewardedAdListener(ScarRewardedAdHandler handler, FullscreenAd ad) {
        this.handler = handler;
    }

    @Override
    public void onAdFailedToLoad(String message) {
        handler.onAdFailedToLoad(message);
    }
}
