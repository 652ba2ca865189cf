/*
 * Hosts the main screen, which has a toolbar and tabs linked to a ViewPager2. inflateBinding
 * checks the layout's views and keeps the tabs, toolbar and pager. setupViews sets the menu
 * listener and the pager adapter. It then wires a TabMediator by hand: it rejects a second attach
 * or a pager without an adapter, registers listeners in both directions and an adapter observer,
 * and builds the tabs. It then aligns the tab indicator with the pager. A last page callback
 * receives this fragment.
 */
package teldevio.wirelesscharger.checker.ui.main;

import mediator.TabMediator;

import tablayout.PagerTabListener;
import tablayout.MediatorAdapterObserver;
import tablayout.TabPageCallback;

import pager.FragmentPageCallback;

import views.ViewLookup;

import bindings.MainFragmentBinding;

import base.BaseFragment;

import layoutbinding.LayoutBinding;

import mainactions.MainFragmentActions;

import adapters.MainPagerAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import teldevio.wirelesscharger.checker.R;

public class MainFragment extends BaseFragment<MainFragmentBinding> {
    public int currentTab = 0;

    @Override
    public final LayoutBinding inflateBinding(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.fragment_main, null, false);
        int missingId = R.id.toolbar_bar;
        if (((RelativeLayout) ViewLookup.findChildViewById(R.id.toolbar_bar, inflate)) != null) {
            missingId = R.id.tabs;
            TabLayout tabLayout = (TabLayout) ViewLookup.findChildViewById(R.id.tabs, inflate);
            if (tabLayout != null) {
                missingId = R.id.toolbar;
                MaterialToolbar materialToolbar = (MaterialToolbar) ViewLookup.findChildViewById(R.id.toolbar, inflate);
                if (materialToolbar != null) {
                    missingId = R.id.toolbar_title;
                    if (((TextView) ViewLookup.findChildViewById(R.id.toolbar_title, inflate)) != null) {
                        missingId = R.id.view_pager;
                        ViewPager2 viewPager2 = (ViewPager2) ViewLookup.findChildViewById(R.id.view_pager, inflate);
                        if (viewPager2 != null) {
                            return new MainFragmentBinding((ConstraintLayout) inflate, tabLayout, materialToolbar, viewPager2);
                        }
                    }
                }
            }
        }
        // missingId names the first view whose lookup failed; toolbar_bar and toolbar_title are
        // checked but not kept in the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void setupViews() {
        ((MainFragmentBinding) this.binding).toolbar.setOnMenuItemClickListener(new MainFragmentActions(this));
        ((MainFragmentBinding) this.binding).viewPager.setAdapter(new MainPagerAdapter(getChildFragmentManager(), getLifecycle()));
        // Links the tabs with the pager: pages follow tab selection and tabs follow paging
        MainFragmentBinding mainBinding = (MainFragmentBinding) this.binding;
        TabLayout tabLayout = mainBinding.tabs;
        ViewPager2 viewPager = mainBinding.viewPager;
        TabMediator mediator = new TabMediator(tabLayout, viewPager, new MainFragmentActions(this));
        if (mediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        // The assignment both stores the adapter on the mediator and checks it, which is why
        // setAdapter must run earlier in this method.
        if ((mediator.adapter = viewPager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        // attached is set before any listener is registered, so a second attach on this mediator
        // fails at the check above.
        mediator.attached = true;
        viewPager.registerOnPageChangeCallback(new TabPageCallback(tabLayout));
        PagerTabListener tabListener = new PagerTabListener(viewPager, 1);
        // addOnTabSelectedListener skips a listener that is already present, so whether this
        // adds it depends on PagerTabListener equality.
        tabLayout.addOnTabSelectedListener(tabListener);
        // The observer is registered on the adapter captured above, so it follows that adapter's
        // data changes, not any adapter set on the pager later.
        MediatorAdapterObserver observer = new MediatorAdapterObserver(mediator, 0);
        ((RecyclerView.Adapter) mediator.adapter).registerAdapterDataObserver(observer);
        // Tabs are built only after all listeners are in place. setScrollPosition then moves the
        // indicator to the pager's current item at offset 0 and updates the selection. For
        // example, a pager restored on item 1 shows tab 1 selected at once.
        mediator.populateTabs();
        tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0.0F, true, true);
        ((MainFragmentBinding) this.binding).viewPager.registerOnPageChangeCallback(new FragmentPageCallback(this, 1));
    }
}
