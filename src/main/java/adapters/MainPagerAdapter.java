/*
 * Supplies the main screen's pager with its pages. ViewPager2 calls getItemCount for how many
 * pages exist and createFragment for each one, and the tab titles in MainFragmentActions also
 * treat position 0 as the meter.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import battery.BatteryInfoFragment;

import teldevio.wirelesscharger.checker.ui.batterySaver.BatteryMeterFragment;

/**
 * The main screen's two pages: the battery meter, then the battery info.
 */
public final class MainPagerAdapter extends FragmentStateAdapter {
    public MainPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final Fragment createFragment(int position) {
        // Every position other than 0 gets the info page, so 1 and any other index alike yield
        // BatteryInfoFragment.
        return position == 0 ? new BatteryMeterFragment() : new BatteryInfoFragment();
    }

    @Override
    public final int getItemCount() {
        return 2;
    }
}
