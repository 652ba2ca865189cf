// Stand-in for the ad SDK's full-screen ad load task (codes 3, 4: gmav1; 8, 9: gmav2).
package loaders;

import adinfo.AdMetadata;
import app.ads.ScarAdapter;

public final class AdLoadRunnable implements Runnable {
    private final Object ad;

    public AdLoadRunnable(ScarAdapter adapter, Object ad, AdMetadata metadata, int code) {
        this.ad = ad;
    }

    @Override
    public void run() {
        ((gmav1.FullscreenAd) ad).loadAd();
    }
}
