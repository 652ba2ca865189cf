/*
 * Mirrors ViewPager2 paging onto a TabLayout: during a drag the indicator follows the page, and
 * when the pager settles the matching tab is selected.
 */
package tablayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Paging moves the tab indicator along and selects the page's tab.
 */
public final class TabPageCallback extends ViewPager2.OnPageChangeCallback {
    public final TabLayout tabLayout;

    public TabPageCallback(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // false leaves tab selection to onPageSelected; true moves the indicator with the scroll
        // offset.
        this.tabLayout.setScrollPosition(position, positionOffset, false, true);
    }

    @Override
    public final void onPageSelected(int position) {
        // Skips when the tab is already selected or there are fewer tabs than pages, e.g. before
        // populateTabs runs, so getTabAt is never out of range.
        if (position != this.tabLayout.getSelectedTabPosition() && position < this.tabLayout.getTabCount()) {
            this.tabLayout.selectTab(this.tabLayout.getTabAt(position));
        }
    }
}
