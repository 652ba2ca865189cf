/*
 * Checks that the adapter, built with a fresh c_2 and either signal store, reports a no-ad-network
 * failure to each of its banner, interstitial and rewarded handlers. The loads start through a, b
 * and c. Each handler's failure text is read only after a latch task queued on ThreadHelper has
 * run.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import adinfo.AdMetadata;
import android.content.Context;
import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import threads.ThreadHelper;

@RunWith(RobolectricTestRunner.class)
public class ScarAdapterTest {
    @Test
    public void eachLoadTellsItsHandlerNoAdOfItsType() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Kind 0 pairs the adapter with the signalsv1 store and kind 1 with signalsv2, so both
        // variants go through the same three loads and checks.
        for (int kind = 0; kind < 2; kind++) {
            ScarAdapter adapter = new ScarAdapter(new c_2(), kind);
            adapter.adDataSource = kind == 0 ? new signalsv1.SignalsStore() : new signalsv2.SignalsStore();
            ScarBannerAdHandler banner = new ScarBannerAdHandler();
            ScarInterstitialAdHandler interstitial = new ScarInterstitialAdHandler();
            ScarRewardedAdHandler rewarded = new ScarRewardedAdHandler();
            adapter.a(context, new BannerView(), new AdMetadata(), 320, 50, banner);
            adapter.b(context, new AdMetadata(), interstitial);
            adapter.c(context, new AdMetadata(), rewarded);
            // ThreadHelper runs tasks in order on one thread: once this one runs, the loads have.
            CountDownLatch done = new CountDownLatch(1);
            ThreadHelper.execute(done::countDown);
            // If the queued task has not run within ten seconds, the assertion fails rather than
            // reading failure fields that may still be unset.
            assertTrue(done.await(10, TimeUnit.SECONDS));
            assertEquals("No banner ad loaded: no ad network", banner.failure);
            assertEquals("No interstitial ad loaded: no ad network", interstitial.failure);
            assertEquals("No rewarded ad loaded: no ad network", rewarded.failure);
        }
    }
}
