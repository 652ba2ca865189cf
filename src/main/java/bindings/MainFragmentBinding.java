/*
 * Exposes the main screen's views as final fields: a toolbar whose menu MainFragmentActions can
 * handle, and a TabLayout and a ViewPager2 of the kind TabMediator keeps in step.
 */
package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import layoutbinding.LayoutBinding;

public final class MainFragmentBinding implements LayoutBinding {
    public final ConstraintLayout root;
    public final TabLayout tabs;
    public final MaterialToolbar toolbar;
    public final ViewPager2 viewPager;

    public MainFragmentBinding(ConstraintLayout root, TabLayout tabs, MaterialToolbar toolbar, ViewPager2 viewPager) {
        this.root = root;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Returns the ConstraintLayout root as the view the fragment shows.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
