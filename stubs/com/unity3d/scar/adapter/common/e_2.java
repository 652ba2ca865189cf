// Stand-in for the ad SDK's adapter interface: load banner (a), interstitial (b), rewarded (c) ads.
package com.unity3d.scar.adapter.common;

import adinfo.AdMetadata;
import android.content.Context;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

public interface e_2 {
    void a(Context context, BannerView bannerView, AdMetadata metadata, int width, int height, ScarBannerAdHandler handler);

    void b(Context context, AdMetadata metadata, ScarInterstitialAdHandler handler);

    void c(Context context, AdMetadata metadata, ScarRewardedAdHandler handler);
}
