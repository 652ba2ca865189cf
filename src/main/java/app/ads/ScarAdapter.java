/*
 * Builds banner, interstitial and rewarded ads for one of two ad library generations and queues
 * their loading on background threads through ThreadHelper.execute. Kind 0 selects the gmav1
 * classes, and any other value selects the gmav2 classes. Each ad gets a listener that wraps the
 * caller's handler, so load results reach the handler. adDataSource is cast to the signals store
 * matching kind, so it must hold that type before any request, or the cast throws
 * ClassCastException.
 */
package app.ads;

import handlers.AdHandlerFactory;

import adinfo.AdConfig;
import adinfo.AdMetadata;

import threads.ThreadHelper;

import gmav1.BannerAd;
import gmav1.BannerAdListener;
import gmav1.FullscreenAd;
import gmav1.InterstitialAdListener;
import gmav1.RewardedAdListener;

import loaders.AdLoadRunnable;

import runnables.TargetRunnable;

import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.scar.adapter.common.e_2;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

import java.util.concurrent.ConcurrentHashMap;

public final class ScarAdapter implements e_2 {
    public AdHandlerFactory adHandlerFactory;
    public AdConfig adConfig;
    /**
     * Untyped because its class depends on kind: signalsv1.SignalsStore for kind 0,
     * signalsv2.SignalsStore otherwise.
     */
    public Object adDataSource;
    /**
     * Fixed at construction, so every request from this adapter uses the same ad library
     * generation.
     */
    public final int kind;
    public final ConcurrentHashMap activeRequests;
    public final c_2 adFactory;

    public ScarAdapter(c_2 adFactory, int kind) {
        this.kind = kind;
        this.activeRequests = new ConcurrentHashMap();
        this.adFactory = adFactory;
    }

    /**
     * Banner request: the view, size, AdView and listener are all set on the ad before the
     * runnable is queued, so the background work sees a fully prepared banner.
     */
    @Override // com.unity3d.scar.adapter.common.e_2
    public final void a(Context context, BannerView bannerView, AdMetadata adMetadata, int width, int height, ScarBannerAdHandler scarBannerAdHandler) {
        switch (this.kind) {
            case 0:
                // The last constructor argument is 0 here and 1 in the gmav2 branch; it is passed
                // through as given.
                final BannerAd bannerAd = new BannerAd(context, adMetadata, (signalsv1.SignalsStore) this.adDataSource, this.adFactory, 0);
                bannerAd.bannerView = bannerView;
                bannerAd.width = width;
                bannerAd.height = height;
                bannerAd.adView = new AdView(context);
                bannerAd.listener = new BannerAdListener(scarBannerAdHandler, bannerAd);
                // The int given to TargetRunnable differs per generation (2 here, 3 below), so
                // both branches reach different work on the same runnable class.
                ThreadHelper.execute(new TargetRunnable(bannerAd, 2));
                return;
            default:
                final gmav2.BannerAd bannerAd2 = new gmav2.BannerAd(context, adMetadata, (signalsv2.SignalsStore) this.adDataSource, this.adFactory, 1);
                bannerAd2.bannerView = bannerView;
                bannerAd2.width = width;
                bannerAd2.height = height;
                bannerAd2.adView = new AdView(context);
                bannerAd2.listener = new gmav2.BannerAdListener(scarBannerAdHandler, bannerAd2);
                ThreadHelper.execute(new TargetRunnable(bannerAd2, 3));
                return;
        }
    }

    /**
     * Interstitial request: the listener must be attached before loading is queued, or load
     * callbacks would have nowhere to go.
     */
    @Override // com.unity3d.scar.adapter.common.e_2
    public final void b(Context context, AdMetadata adMetadata, ScarInterstitialAdHandler scarInterstitialAdHandler) {
        switch (this.kind) {
            case 0:
                // FullscreenAd serves both interstitial and rewarded ads; its last argument is 0
                // here and 1 in the rewarded method.
                final FullscreenAd interstitialAd = new FullscreenAd(context, adMetadata, (signalsv1.SignalsStore) this.adDataSource, this.adFactory, 0);
                interstitialAd.listener = new InterstitialAdListener(scarInterstitialAdHandler, interstitialAd);
                // AdLoadRunnable receives this adapter, the ad and its metadata; codes 3 and 8
                // here and 4 and 9 for rewarded keep the four cases apart.
                ThreadHelper.execute(new AdLoadRunnable(this, interstitialAd, adMetadata, 3));
                return;
            default:
                final gmav2.FullscreenAd interstitialAd2 = new gmav2.FullscreenAd(context, adMetadata, (signalsv2.SignalsStore) this.adDataSource, this.adFactory, 0);
                interstitialAd2.listener = new gmav2.InterstitialAdListener(scarInterstitialAdHandler, interstitialAd2);
                ThreadHelper.execute(new AdLoadRunnable(this, interstitialAd2, adMetadata, 8));
                return;
        }
    }

    @Override // com.unity3d.scar.adapter.common.e_2
    public final void c(Context context, AdMetadata adMetadata, ScarRewardedAdHandler scarRewardedAdHandler) {
        switch (this.kind) {
            case 0:
                final FullscreenAd rewardedAd = new FullscreenAd(context, adMetadata, (signalsv1.SignalsStore) this.adDataSource, this.adFactory, 1);
                rewardedAd.listener = new RewardedAdListener(scarRewardedAdHandler, rewardedAd);
                ThreadHelper.execute(new AdLoadRunnable(this, rewardedAd, adMetadata, 4));
                return;
            default:
                final gmav2.FullscreenAd rewardedAd2 = new gmav2.FullscreenAd(context, adMetadata, (signalsv2.SignalsStore) this.adDataSource, this.adFactory, 1);
                rewardedAd2.listener = new gmav2.RewardedAdListener(scarRewardedAdHandler, rewardedAd2);
                ThreadHelper.execute(new AdLoadRunnable(this, rewardedAd2, adMetadata, 9));
                return;
        }
    }
}
