/*
 * Drives the main activity under Robolectric with faked BatteryManager readings and sticky battery
 * broadcasts, then reads the meter page's and info page's text views, gauge value and colours.
 * Each test sets readings with currentNow and launches the activity on a battery intent. Later
 * intents go through send, which runs the main looper so the pages have updated before the
 * assertions. The expected times come from a 4000 mAh full capacity and the current each test
 * sets.
 */
package teldevio.wirelesscharger.checker.ui.batterySaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static teldevio.wirelesscharger.checker.ui.activity.MainActivityTest.battery;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.widget.TextView;

import battery.BatteryInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import teldevio.wirelesscharger.checker.R;
import teldevio.wirelesscharger.checker.ui.GaugeView;
import teldevio.wirelesscharger.checker.ui.activity.MainActivity;
import teldevio.wirelesscharger.checker.ui.activity.MainActivityTest;

@RunWith(RobolectricTestRunner.class)
public class BatteryPagesTest {
    /**
     * Shared by the helpers: its BatteryManager holds the faked readings, and its shadow lists the
     * registered receivers.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * BatteryManager's readings: the current now in µA, a 2000 mAh charge counter at 50 %, so a
     * full capacity of 4000 mAh.
     */
    void currentNow(int microAmps) {
        // Each call overwrites all three properties, so a test changes the current before sending
        // the broadcast that should pick it up.
        BatteryManager batteryManager = app.getSystemService(BatteryManager.class);
        shadowOf(batteryManager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, microAmps);
        shadowOf(batteryManager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 2000000);
        shadowOf(batteryManager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 50);
    }

    static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    void send(Intent battery) {
        // Sticky, so a page that registers later still receives the last battery intent; idling
        // the main looper then runs the receivers, without which the views would still show the
        // previous state.
        app.sendStickyBroadcast(battery);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void meterFollowsChargingAndDischargingAndLetsGoWithItsView() {
        currentNow(1500000);
        MainActivity main = MainActivityTest.launchReturning(battery(BatteryManager.BATTERY_STATUS_CHARGING, 1));
        GaugeView gauge = main.findViewById(R.id.gauge);
        int yellow = main.getColor(R.color.YellowLight);
        assertEquals("Charging", text(main, R.id.status_text));
        assertEquals("Charging", text(main, R.id.charge_state_text));
        assertEquals("1500 mA", text(main, R.id.current_text));
        assertEquals("4.20 V", text(main, R.id.detail_text));
        assertEquals("4000 mAh", text(main, R.id.capacity_text));
        // 4000 mAh * 50 % left to fill at 1500 mA is 80 minutes
        assertTrue(text(main, R.id.time_text).matches("01:20:[0-6][0-9]"));
        assertEquals(1500, gauge.value);
        assertEquals(yellow, gauge.arcPaint.getColor());
        assertEquals(yellow, ((TextView) main.findViewById(R.id.time_text)).getCurrentTextColor());

        send(battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 0));
        assertEquals("Discharging", text(main, R.id.charge_state_text));
        // Discharging shows the same reading negated, and the gauge value follows the sign.
        assertEquals("-1500 mA", text(main, R.id.current_text));
        assertEquals(-1500, gauge.value);
        assertEquals(main.getColor(R.color.grey_light), gauge.arcPaint.getColor());
        assertEquals(main.getColor(R.color.discharging_text), ((TextView) main.findViewById(R.id.current_text)).getCurrentTextColor());

        // Fetched before the removal, since afterwards the child fragment manager no longer holds
        // it; f0 is the first page's tag.
        BatteryMeterFragment meter = (BatteryMeterFragment) MainActivityTest.mainFragment(main).getChildFragmentManager().findFragmentByTag("f0");
        main.getSupportFragmentManager().beginTransaction().remove(MainActivityTest.mainFragment(main)).commitNow();
        // commitNow destroys the page at once, so its receiver must already be unregistered when
        // this check runs.
        assertFalse(shadowOf(app).getRegisteredReceivers().stream().anyMatch(w -> w.broadcastReceiver == meter.batteryReceiver));
    }

    @Test
    public void timeLeftIsPaddedAndItsHoursRunOn() {
        currentNow(500000);
        // The intent's level of 90 leaves 10 % to fill, while the 4000 mAh capacity still comes
        // from BatteryManager's 50 % reading.
        MainActivity main = MainActivityTest.launchReturning(battery(BatteryManager.BATTERY_STATUS_CHARGING, 1).putExtra("level", 90));
        // 4000 mAh * 10 % at 500 mA is 48 minutes
        assertTrue(text(main, R.id.time_text).matches("00:48:[0-6][0-9]"));
        // Set before the broadcast so the update it triggers reads 10 mA; the expected 200 hours
        // shows the hours field growing past two digits.
        currentNow(10000);
        send(battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 0));
        // 4000 mAh * 50 % at 10 mA is 200 hours
        assertTrue(text(main, R.id.time_text).matches("200:00:[0-6][0-9]"));
        // No current, as when full or not reported: no estimate
        currentNow(0);
        send(battery(BatteryManager.BATTERY_STATUS_FULL, 1));
        assertTrue(text(main, R.id.time_text).matches("00:00:[0-6][0-9]"));
    }

    BatteryInfoFragment infoPage(MainActivity main) {
        // Selecting the second tab and idling lets the pager create its page, found under tag f1.
        MainActivityTest.mainFragment(main).binding.tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        return (BatteryInfoFragment) MainActivityTest.mainFragment(main).getChildFragmentManager().findFragmentByTag("f1");
    }

    @Test
    public void infoPageShowsTheBatteryDetails() {
        currentNow(1500000);
        MainActivity main = MainActivityTest.launchReturning(battery(BatteryManager.BATTERY_STATUS_CHARGING, 1));
        infoPage(main);
        assertEquals("Good", text(main, R.id.health_text));
        assertEquals("Charging", text(main, R.id.info_status_text));
        assertEquals("AC charger", text(main, R.id.plugged_text));
        // The same 1500000 µA appears here in amps, with the opposite sign to the meter's 1500 mA.
        assertEquals("-1.50 A", text(main, R.id.info_current_text));
        assertEquals("4.20 V", text(main, R.id.voltage_text));
        assertEquals("50%", text(main, R.id.level_text));
        assertEquals("30.00 °C", text(main, R.id.temperature_text));
        assertEquals("Li-ion", text(main, R.id.technology_text));
    }

    @Test
    public void infoPageUnitsCodesAndLevel() {
        MainActivity main = MainActivityTest.launchReturning(battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 0));
        BatteryInfoFragment info = infoPage(main);
        // Each row holds current in µA, health code, plugged code, level and scale. 2500 µA shows
        // as 2.50 mA, while 800 stays in µA. Level over scale gives 30/60 = 50 % and 1/4 = 25 %.
        // Health 99 and plugged 4 both show Unknown.
        int[][] cases = {{2500, 7, 2, 30, 60}, {800, 99, 4, 1, 4}};
        String[][] expected = {{"2.50 mA", "Cold", "USB", "50%"}, {"800 µA", "Unknown", "Unknown", "25%"}};
        for (int i = 0; i < cases.length; i++) {
            currentNow(cases[i][0]);
            send(battery(BatteryManager.BATTERY_STATUS_DISCHARGING, cases[i][2]).putExtra("health", cases[i][1])
                    .putExtra("level", cases[i][3]).putExtra("scale", cases[i][4]));
            // The page is refreshed by hand after each broadcast, so the assertions read the new
            // intent and current.
            info.setupViews();
            assertEquals(expected[i][0], text(main, R.id.info_current_text));
            assertEquals(expected[i][1], text(main, R.id.health_text));
            assertEquals(expected[i][2], text(main, R.id.plugged_text));
            assertEquals(expected[i][3], text(main, R.id.level_text));
        }
    }
}
