/*
 * Exercises MainActivity under Robolectric: the first-run hand-off to StartingActivity, the offer
 * toast, the link between tabs and pager in MainFragment, the settings actions and the wireless
 * check dialog. A returning-user launch first posts a sticky battery broadcast and stores
 * KEY_SHOWN in the preferences file, then builds the activity. Menu actions go through
 * MainFragment's toolbar. Each is followed by an idle of the main looper so queued fragment
 * transactions and posts run.
 */
package teldevio.wirelesscharger.checker.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.r_2;
import com.google.android.material.tabs.TabLayout;

import billing.SubscriptionState;
import battery.DeviceInfo;
import battery.InfoDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import teldevio.wirelesscharger.checker.R;
import teldevio.wirelesscharger.checker.StartingActivity;
import teldevio.wirelesscharger.checker.ui.main.MainFragment;
import teldevio.wirelesscharger.checker.ui.settings.SettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The subscription state set through r_2 outlives any one activity, so a SUBSCRIBED setting
     * would otherwise carry into later tests.
     */
    @After
    public void resetBilling() {
        r_2.setStateForTest(SubscriptionState.NOT_SUBSCRIBED);
    }

    static MainActivity launchReturning() {
        // The default returning launch uses a discharging, unplugged battery (plugged 0).
        return launchReturning(battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 0));
    }

    public static MainActivity launchReturning(Intent battery) {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        context.sendStickyBroadcast(battery);
        // With KEY_SHOWN present, MainActivity starts no StartingActivity, as the first-run test
        // checks.
        context.getSharedPreferences("preferences", 0).edit().putBoolean("KEY_SHOWN", true).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * A battery intent as the system sends it: health good, half full, 4.2 V, 30 °C, Li-ion.
     */
    public static Intent battery(int status, int plugged) {
        // Only status and plugged vary by caller; level 50 of scale 100 is the half-full charge.
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("status", status).putExtra("plugged", plugged)
                .putExtra("health", 2).putExtra("level", 50).putExtra("scale", 100).putExtra("voltage", 4200)
                .putExtra("temperature", 300).putExtra("technology", "Li-ion");
    }

    public static MainFragment mainFragment(MainActivity main) {
        // MainFragment and SettingsFragment take turns in this container, so the cast fails while
        // settings is shown.
        return (MainFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
    }

    static void menu(MainActivity main, int itemId) {
        // performIdentifierAction runs the item's handler as a tap would; the idle then lets the
        // transaction or post it queued finish.
        mainFragment(main).binding.toolbar.getMenu().performIdentifierAction(itemId, 0);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void firstRunShowsStartingScreenUntilItsButtonIsPressed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        // With no KEY_SHOWN yet, setup starts StartingActivity, which is then built from that
        // recorded Intent.
        assertEquals(StartingActivity.class.getName(), next.getComponent().getClassName());
        StartingActivity start = Robolectric.buildActivity(StartingActivity.class, next).setup().get();
        start.findViewById(R.id.start_button).performClick();
        // The press finishes the start screen and stores KEY_SHOWN, after which a fresh
        // MainActivity starts nothing.
        assertTrue(start.isFinishing());
        assertTrue(main.getSharedPreferences("preferences", 0).contains("KEY_SHOWN"));
        assertNull(shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()).getNextStartedActivity());
    }

    @Test
    public void returningUserGetsTheOfferWhichEndsUnpaidUnlessSubscribed() {
        MainActivity main = launchReturning();
        // An unsubscribed returning user gets the unpaid offer toast, and MainActivity stays open.
        assertEquals(main.getString(R.string.offer_unpaid), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Clearing the recorded toasts means a null below can only come from the subscribed
        // launch.
        ShadowToast.reset();
        r_2.setStateForTest(SubscriptionState.SUBSCRIBED);
        launchReturning();
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void tabsAndPagerFollowEachOtherAndTheAdapter() {
        MainActivity main = launchReturning();
        MainFragment fragment = mainFragment(main);
        TabLayout tabs = main.findViewById(R.id.tabs);
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        assertEquals("Battery meter", tabs.getTabAt(0).getText().toString());
        assertEquals("Battery info", tabs.getTabAt(1).getText().toString());
        // Selecting tab 1 moves the pager and currentTab once the looper runs; setting the pager
        // back to 0 reselects tab 0, so the link holds both ways.
        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, fragment.currentTab);
        pager.setCurrentItem(0, false);
        ShadowLooper.idleMainLooper();
        assertEquals(0, tabs.getSelectedTabPosition());
        assertEquals(0, fragment.currentTab);
        // Once all tabs are removed, a data-set change on the pager's adapter rebuilds both of
        // them.
        tabs.removeAllTabs();
        pager.getAdapter().notifyDataSetChanged();
        assertEquals(2, tabs.getTabCount());
    }

    @Test
    public void settingsOpensOnTheBackStackAndItsOptionsAct() {
        MainActivity main = launchReturning();
        menu(main, R.id.action_settings);
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
        assertTrue(shown instanceof SettingsFragment);
        // Share sends ACTION_SEND with the store link in EXTRA_TEXT, rate opens the same link with
        // ACTION_VIEW, and battery saver opens the system battery saver settings.
        main.findViewById(R.id.option_share).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Wireless Charger Checker: https://play.google.com/store/apps/details?id=teldevio.wirelesscharger.checker"));
        main.findViewById(R.id.option_rate).performClick();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=teldevio.wirelesscharger.checker", rate.getDataString());
        main.findViewById(R.id.option_battery_saver).performClick();
        assertEquals(Settings.ACTION_BATTERY_SAVER_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        View toolbar = ((SettingsFragment) shown).binding.toolbar;
        // Toolbar shows its navigation button as an ImageButton child; clicking it leaves
        // settings, and after idling MainFragment is back with both tabs.
        for (int i = 0; i < ((android.view.ViewGroup) toolbar).getChildCount(); i++) {
            if (((android.view.ViewGroup) toolbar).getChildAt(i) instanceof ImageButton) {
                ((android.view.ViewGroup) toolbar).getChildAt(i).performClick();
            }
        }
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container) instanceof MainFragment);
        assertEquals(2, ((TabLayout) main.findViewById(R.id.tabs)).getTabCount());
    }

    static InfoDialogFragment check(MainActivity main, int plugged) {
        // A new sticky intent with the chosen plugged value, followed by an idle, lets the
        // activity's receiver take it before the check starts.
        main.sendStickyBroadcast(battery(BatteryManager.BATTERY_STATUS_CHARGING, plugged));
        ShadowLooper.idleMainLooper();
        menu(main, R.id.action_check);
        // Committing pending transactions at once lets findFragmentByTag see the dialog under
        // "check".
        mainFragment(main).getChildFragmentManager().executePendingTransactions();
        return (InfoDialogFragment) mainFragment(main).getChildFragmentManager().findFragmentByTag("check");
    }

    @Test
    public void checkDialogWarnsUnlessOnAWirelessCharger() {
        MainActivity main = launchReturning();
        // USB charging sets showWarning and wireless clears it, checked one after the other on the
        // same activity.
        assertTrue(check(main, BatteryManager.BATTERY_PLUGGED_USB).showWarning);
        assertFalse(check(main, BatteryManager.BATTERY_PLUGGED_WIRELESS).showWarning);
    }

    @Test
    public void checkDialogCountsToTheResultAndItsButtonClosesIt() {
        MainActivity main = launchReturning();
        for (int plugged : new int[]{BatteryManager.BATTERY_PLUGGED_WIRELESS, BatteryManager.BATTERY_PLUGGED_AC}) {
            long start = SystemClock.uptimeMillis();
            // Robolectric moves its clock on with each animation frame, so the whole count runs here
            InfoDialogFragment dialog = check(main, plugged);
            // The count takes at least 4000 ms of Robolectric's clock before it shows 100%.
            assertTrue(SystemClock.uptimeMillis() - start >= 4000);
            assertEquals("100%", dialog.binding.progressText.getText().toString());
            // When the count ends, the percentage is hidden and the message is shown in its place.
            assertFalse(dialog.binding.progressText.isShown());
            TextView message = dialog.binding.messageText;
            assertTrue(message.isShown());
            String expected = plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS
                    ? "Your phone (" + DeviceInfo.deviceName() + ") is charging wirelessly."
                    : "Wireless charging could not be seen on your phone (" + DeviceInfo.deviceName() + ") right now.";
            // Both outcomes start with the device name; startsWith allows trailing text, and
            // passing the message to assertTrue prints it on a mismatch.
            assertTrue(message.getText().toString(), message.getText().toString().startsWith(expected));
            int icon = plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS ? R.drawable.ic_check_ok : R.drawable.ic_check_warning;
            // getCreatedFromResId gives the drawable resource the icon came from: the OK icon for
            // wireless, the warning icon for AC.
            assertEquals(icon, shadowOf(dialog.binding.iconImage.getDrawable()).getCreatedFromResId());
            dialog.binding.actionButton.performClick();
            assertFalse(dialog.getDialog().isShowing());
            // Idling lets the dismissal finish before the next round opens a new dialog under the
            // same tag.
            ShadowLooper.idleMainLooper();
        }
    }
}
