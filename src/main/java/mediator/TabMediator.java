/*
 * Rebuilds a TabLayout's tabs from a pager adapter's item count and keeps the selection on the
 * pager's page. MediatorAdapterObserver calls populateTabs on every adapter change. Both adapter
 * and attached are public and set from outside; populateTabs reads only adapter.
 */
package mediator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Keeps a TabLayout's tabs in step with a ViewPager2's adapter; the strategy names each tab.
 */
public final class TabMediator {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final TabLayoutMediator.TabConfigurationStrategy strategy;
    public boolean attached;
    public RecyclerView.Adapter adapter;

    public TabMediator(TabLayout tabLayout, ViewPager2 viewPager, TabLayoutMediator.TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    /**
     * Rebuilds one tab per adapter item and selects the pager's current page.
     */
    public void populateTabs() {
        // Tabs are cleared first, so a null adapter leaves the strip empty.
        this.tabLayout.removeAllTabs();
        if (this.adapter == null) {
            return;
        }
        int count = this.adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = this.tabLayout.newTab();
            this.strategy.onConfigureTab(tab, i);
            // Tabs are added unselected, so that building them does not select a tab.
            this.tabLayout.addTab(tab, false);
        }
        if (count > 0) {
            // Clamped to the last tab, e.g. a pager on item 4 with 2 items selects tab 1.
            int current = Math.min(this.viewPager.getCurrentItem(), count - 1);
            if (current != this.tabLayout.getSelectedTabPosition()) {
                this.tabLayout.selectTab(this.tabLayout.getTabAt(current));
            }
        }
    }
}
