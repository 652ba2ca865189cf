/*
 * Records the selected page's index in MainFragment.currentTab each time the pager settles on a
 * page; scroll events keep the base class's empty behaviour.
 */
package pager;

import androidx.viewpager2.widget.ViewPager2;

import teldevio.wirelesscharger.checker.ui.main.MainFragment;

/**
 * Keeps the main screen's currentTab on the selected page.
 */
public final class FragmentPageCallback extends ViewPager2.OnPageChangeCallback {
    public final MainFragment fragment;
    public final int kind;

    public FragmentPageCallback(MainFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onPageSelected(int position) {
        this.fragment.currentTab = position;
    }
}
