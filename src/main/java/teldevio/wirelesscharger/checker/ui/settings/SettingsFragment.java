/*
 * Builds the settings screen from fragment_settings. It checks six views and keeps the share, rate
 * and battery saver rows and the toolbar in a SettingsFragmentBinding. setupViews then gives each
 * row and the toolbar's navigation button its own SettingsActions, each created with a different
 * integer from 0 to 3.
 */
package teldevio.wirelesscharger.checker.ui.settings;

import views.ViewLookup;

import bindings.SettingsFragmentBinding;

import base.BaseFragment;

import layoutbinding.LayoutBinding;

import settingsactions.SettingsActions;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

import teldevio.wirelesscharger.checker.R;

public class SettingsFragment extends BaseFragment<SettingsFragmentBinding> {
    @Override
    public final LayoutBinding inflateBinding(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.fragment_settings, null, false);
        // Each lookup sets missingId first, so the final exception names the first absent view.
        int missingId = R.id.option_share;
        TextView firstOption = (TextView) ViewLookup.findChildViewById(R.id.option_share, inflate);
        if (firstOption != null) {
            missingId = R.id.option_rate;
            TextView secondOption = (TextView) ViewLookup.findChildViewById(R.id.option_rate, inflate);
            if (secondOption != null) {
                missingId = R.id.option_battery_saver;
                TextView thirdOption = (TextView) ViewLookup.findChildViewById(R.id.option_battery_saver, inflate);
                if (thirdOption != null) {
                    missingId = R.id.toolbar;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewLookup.findChildViewById(R.id.toolbar, inflate);
                    if (materialToolbar != null) {
                        missingId = R.id.toolbar_title;
                        if (((TextView) ViewLookup.findChildViewById(R.id.toolbar_title, inflate)) != null) {
                            missingId = R.id.version_text;
                            // version_text and toolbar_title must exist, but neither is stored in
                            // the binding.
                            if (((TextView) ViewLookup.findChildViewById(R.id.version_text, inflate)) != null) {
                                // The option views are passed in share, rate, battery saver order;
                                // the cast requires the layout root to be a LinearLayout.
                                return new SettingsFragmentBinding((LinearLayout) inflate, firstOption, secondOption, thirdOption, materialToolbar);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Every control gets its own SettingsActions with a distinct integer, so each listener
     * instance serves exactly one view.
     */
    @Override
    public final void setupViews() {
        ((SettingsFragmentBinding) this.binding).firstOption.setOnClickListener(new SettingsActions(this, 0));
        ((SettingsFragmentBinding) this.binding).thirdOption.setOnClickListener(new SettingsActions(this, 1));
        ((SettingsFragmentBinding) this.binding).secondOption.setOnClickListener(new SettingsActions(this, 2));
        ((SettingsFragmentBinding) this.binding).toolbar.setNavigationOnClickListener(new SettingsActions(this, 3));
    }
}
