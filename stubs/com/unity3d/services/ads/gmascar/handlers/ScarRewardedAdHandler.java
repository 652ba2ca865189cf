// Stand-in for the ad SDK's rewarded ad handler: keeps the load failure it is told.
package com.unity3d.services.ads.gmascar.handlers;

public final class ScarRewardedAdHandler {
    public String failure;

    public void onAdFailedToLoad(String message) {
        failure = message;
    }
}
