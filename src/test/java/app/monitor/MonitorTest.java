/*
 * Drives ConnectivityMonitor and ChargeStateReceiver against Robolectric's shadow connectivity and
 * telephony services to check which codes reach a listener and which recheck tasks get posted. The
 * monitor gets a main-looper Handler that records the kind of every NetworkPostTask sent to it,
 * plus a listener that appends each reported value to told. Network state is faked through the
 * shadow ConnectivityManager. The NetworkStateCallback the monitor registers is taken back out
 * after start, and idle runs the posted work so reports land.
 */
package app.monitor;

import static android.net.ConnectivityManager.*;
import static android.telephony.TelephonyDisplayInfo.*;
import static android.telephony.TelephonyManager.NETWORK_TYPE_LTE;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.net.*;
import android.os.*;
import android.telephony.*;

import androidx.appcompat.app.A_2;

import common.*;
import connectivity.ConnectivityMonitor;
import events.IntentHandler;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import threading.HandlerHolder;

@RunWith(RobolectricTestRunner.class)
public class MonitorTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowConnectivityManager net = shadowOf(app.getSystemService(ConnectivityManager.class));
    private final List<Integer> told = new ArrayList<>();
    private final List<Integer> posted = new ArrayList<>();
    /**
     * Handler routes post and postDelayed through sendMessageAtTime, so overriding it sees every
     * post; a callback that is not a NetworkPostTask would throw ClassCastException here.
     */
    private final ConnectivityMonitor monitor = new ConnectivityMonitor(app, 3, new Handler(Looper.getMainLooper()) {
        @Override
        public boolean sendMessageAtTime(Message msg, long at) {
            posted.add(((NetworkPostTask) msg.getCallback()).kind);
            return super.sendMessageAtTime(msg, at);
        }
    }, told::add);

    /**
     * SdkVersion.SDK_INT is a shared static, so a test that lowers it would otherwise leak the
     * change into later tests.
     */
    @After
    public void restoreSdk() {
        SdkVersion.SDK_INT = Build.VERSION.SDK_INT;
    }

    private void connect(int type, int subtype) {
        // A negative type stands for no network: the shadow then reports a null active
        // NetworkInfo.
        net.setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, subtype, true, true));
    }

    private NetworkStateCallback start() {
        monitor.start();
        // Takes the first callback the monitor registered; without the start call the set is empty
        // and next throws NoSuchElementException.
        return (NetworkStateCallback) net.getNetworkCallbacks().iterator().next();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lostAndFoundNetworkTellsOncePerChange() {
        NetworkStateCallback cb = start();
        connect(-1, 0);
        cb.onLost(null);
        cb.onLost(null);
        idle();
        connect(TYPE_WIFI, 0);
        cb.onAvailable(null);
        idle();
        // Two onLost calls in a row report 0 once, and the later onAvailable on Wi-Fi reports 3,
        // so a repeated state is not reported again.
        assertEquals(asList(0, 3), told);
    }

    @Test
    public void stickyBroadcastIsSkipped() {
        // The sticky intent is delivered during registerReceiver and the receiver ignores it, so
        // only the later ordinary broadcast reports 1.
        app.sendStickyBroadcast(new Intent(CONNECTIVITY_ACTION));
        app.registerReceiver(new ChargeStateReceiver(monitor, 0), new IntentFilter(CONNECTIVITY_ACTION));
        assertTrue(told.isEmpty());
        app.sendBroadcast(new Intent(CONNECTIVITY_ACTION));
        idle();
        assertEquals(asList(1), told);
    }

    @Test
    public void onlyAnUnblockPostsARecheck() {
        NetworkStateCallback cb = start();
        connect(-1, 0);
        // Blocking posts nothing; unblocking posts one task of kind 1, which after idle reports 0
        // because no network is connected.
        cb.onBlockedStatusChanged(null, true);
        cb.onBlockedStatusChanged(null, false);
        idle();
        assertEquals(asList(1), posted);
        assertEquals(asList(0), told);
    }

    @Test
    public void capabilityChangeOrValidatedRepeatPosts() {
        NetworkStateCallback cb = start();
        NetworkCapabilities plain = ShadowNetworkCapabilities.newInstance();
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Five changes post four tasks: 0 for the first validated, 1 for the repeated validated, 0
        // for the change to plain, nothing for the repeated plain, and 0 for the change back to
        // validated.
        for (NetworkCapabilities c : asList(validated, validated, plain, plain, validated)) {
            cb.onCapabilitiesChanged(null, c);
        }
        assertEquals(asList(0, 1, 0, 0), posted);
    }

    private void display(int override) {
        // Makes the shadow report LTE with the given override type as its TelephonyDisplayInfo.
        shadowOf(app.getSystemService(TelephonyManager.class)).setTelephonyDisplayInfo(
                ShadowTelephonyManager.createTelephonyDisplayInfo(NETWORK_TYPE_LTE, override));
    }

    private void receive(int type, int subtype) {
        // A fresh reporter per call, whose only listener appends to told, gives exactly one value
        // per call in call order.
        StatusReporter reporter = new StatusReporter();
        reporter.listeners.add(told::add);
        connect(type, subtype);
        new ChargeStateReceiver(reporter, 4).onReceive(app, null);
    }

    @Test
    public void kind4ReportsTheNetworkType() {
        display(OVERRIDE_NETWORK_TYPE_NONE);
        receive(TYPE_WIFI, 0);
        receive(TYPE_MOBILE, NETWORK_TYPE_LTE);
        receive(TYPE_ETHERNET, 0);
        receive(-1, 0);
        // Wi-Fi reports 2, LTE mobile with no override 5, Ethernet 7, and no network 1.
        assertEquals(asList(2, 5, 7, 1), told);
    }

    @Test
    public void lteGives5BeforeApi31OrWithoutPhone() {
        display(OVERRIDE_NETWORK_TYPE_NR_NSA);
        // With the level forced to 30, LTE still reports 5 despite the NR NSA override; at the
        // default level it also gives 5 once the telephony service is removed.
        SdkVersion.SDK_INT = 30;
        receive(TYPE_MOBILE, NETWORK_TYPE_LTE);
        restoreSdk();
        shadowOf(app).setSystemService(Context.TELEPHONY_SERVICE, null);
        receive(TYPE_MOBILE, NETWORK_TYPE_LTE);
        assertEquals(asList(5, 5), told);
    }

    @Test
    public void otherKindsRelayCallOrPost() {
        Intent intent = new Intent();
        IntentHandler intents = new IntentHandler();
        // Kind 1 hands a non-null intent to the IntentHandler; the call with null records nothing.
        new ChargeStateReceiver(intents, 1).onReceive(app, null);
        new ChargeStateReceiver(intents, 1).onReceive(app, intent);
        A_2 compat = new A_2();
        new ChargeStateReceiver(compat, 3).onReceive(app, intent);
        HandlerHolder holder = new HandlerHolder(new Handler(Looper.getMainLooper()));
        // Kind 5 posts to the holder's handler instead of running at once, so nothing has run
        // before idle, and afterwards a single run of 26 is recorded.
        new ChargeStateReceiver(holder, 5).onReceive(app, intent);
        assertTrue(holder.ranKinds.isEmpty());
        idle();
        assertEquals(asList(26), holder.ranKinds);
        assertEquals(asList(intent), intents.intents);
        assertEquals(1, compat.changes);
    }

    @Test
    public void jobHelperTargetsServiceAndScheduler() {
        // Built from an attribution context, the helper still names JobSchedulerService in the
        // app's package and holds the app's own JobScheduler instance.
        JobSchedulerHelper helper = new JobSchedulerHelper(app.createAttributionContext("t"), 7);
        assertEquals(new ComponentName(app, JobSchedulerService.class), helper.componentName);
        assertSame(app.getSystemService(Context.JOB_SCHEDULER_SERVICE), helper.jobScheduler);
        assertEquals(31, JobSchedulerHelper.JOB_FLAGS);
    }
}
