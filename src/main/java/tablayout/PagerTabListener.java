/*
 * Moves a ViewPager2 to the page of whichever tab becomes selected; unselecting or reselecting a
 * tab does nothing.
 */
package tablayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * A selected tab shows its page; kind 1 scrolls there smoothly.
 */
public final class PagerTabListener implements TabLayout.OnTabSelectedListener {
    public final ViewPager2 viewPager;
    public final int kind;

    public PagerTabListener(ViewPager2 viewPager, int kind) {
        this.viewPager = viewPager;
        this.kind = kind;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Any kind other than 1 jumps without animation; the tab position is used as the page
        // index, which holds while tabs are built one per adapter item.
        this.viewPager.setCurrentItem(tab.getPosition(), this.kind == 1);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
