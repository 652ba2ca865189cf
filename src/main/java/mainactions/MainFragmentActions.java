/*
 * Serves the main screen both as its toolbar's menu listener and as its tab title strategy,
 * keeping the MainFragment to reach that fragment's activity and fragment managers. The check item
 * opens InfoDialogFragment with a warning flag taken from the current sticky battery broadcast.
 * The settings item swaps in SettingsFragment.
 */
package mainactions;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import battery.InfoDialogFragment;

import teldevio.wirelesscharger.checker.R;
import teldevio.wirelesscharger.checker.ui.main.MainFragment;
import teldevio.wirelesscharger.checker.ui.settings.SettingsFragment;

/**
 * The main screen's toolbar menu and the titles of its tabs.
 */
public final class MainFragmentActions implements Toolbar.OnMenuItemClickListener, TabLayoutMediator.TabConfigurationStrategy {
    public final MainFragment fragment;

    public MainFragmentActions(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Position 0 gets the meter title, as MainPagerAdapter gives it the meter page; any other
        // position gets the info title.
        tab.setText(position == 0 ? R.string.tab_meter : R.string.tab_info);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_check) {
            InfoDialogFragment dialog = new InfoDialogFragment();
            // The sticky battery intent tells whether the phone lies on a wireless charger now
            Intent battery = this.fragment.requireActivity().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            // Warns when no sticky intent comes back, or when plugged is anything but wireless; a
            // missing extra yields -1, which also counts as not wireless.
            dialog.showWarning = battery == null || battery.getIntExtra("plugged", -1) != BatteryManager.BATTERY_PLUGGED_WIRELESS;
            // The child fragment manager ties the dialog to MainFragment rather than to the
            // activity.
            dialog.show(this.fragment.getChildFragmentManager(), "check");
            return true;
        }
        if (item.getItemId() == R.id.action_settings) {
            // Replaces the whole main screen in main_fragment_container. Adding to the back stack
            // lets back, or SettingsActions' default kind popping it, return here.
            this.fragment.getParentFragmentManager().beginTransaction()
                    .replace(R.id.main_fragment_container, new SettingsFragment())
                    .addToBackStack(null)
                    .commit();
            return true;
        }
        // Returning false leaves unknown items to other handlers.
        return false;
    }
}
