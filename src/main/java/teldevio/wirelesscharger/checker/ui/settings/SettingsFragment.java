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

/**
 * Settings screen with three clickable options and a toolbar whose navigation button is wired in
 * setupViews.
 */
public class SettingsFragment extends BaseFragment<SettingsFragmentBinding> {
    @Override
    public final LayoutBinding inflateBinding(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131558658, null, false);
        int missingId = 2131362964;
        TextView firstOption = (TextView) ViewLookup.findChildViewById(2131362964, inflate);
        if (firstOption != null) {
            missingId = 2131362977;
            TextView secondOption = (TextView) ViewLookup.findChildViewById(2131362977, inflate);
            if (secondOption != null) {
                missingId = 2131363087;
                TextView thirdOption = (TextView) ViewLookup.findChildViewById(2131363087, inflate);
                if (thirdOption != null) {
                    missingId = 2131363139;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewLookup.findChildViewById(2131363139, inflate);
                    if (materialToolbar != null) {
                        missingId = 2131363140;
                        if (((TextView) ViewLookup.findChildViewById(2131363140, inflate)) != null) {
                            missingId = 2131363214;
                            if (((TextView) ViewLookup.findChildViewById(2131363214, inflate)) != null) {
                                // Two text views are only checked for presence; the binding keeps
                                // the three options and the toolbar, and the root must be a
                                // LinearLayout.
                                return new SettingsFragmentBinding((LinearLayout) inflate, firstOption, secondOption, thirdOption, materialToolbar);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void setupViews() {
        ((SettingsFragmentBinding) this.binding).firstOption.setOnClickListener(new SettingsActions(this, 0));
        ((SettingsFragmentBinding) this.binding).thirdOption.setOnClickListener(new SettingsActions(this, 1));
        ((SettingsFragmentBinding) this.binding).secondOption.setOnClickListener(new SettingsActions(this, 2));
        ((SettingsFragmentBinding) this.binding).toolbar.setNavigationOnClickListener(new SettingsActions(this, 3));
    }
}
