/*
 * Exposes the settings screen's views as final fields: three option texts, the kind of click
 * target SettingsActions serves by kind, and a toolbar. The LinearLayout root is the view the
 * fragment shows.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

import layoutbinding.LayoutBinding;

public final class SettingsFragmentBinding implements LayoutBinding {
    public final LinearLayout root;
    public final TextView firstOption;
    public final TextView secondOption;
    public final TextView thirdOption;
    public final MaterialToolbar toolbar;

    public SettingsFragmentBinding(LinearLayout root, TextView firstOption, TextView secondOption, TextView thirdOption, MaterialToolbar toolbar) {
        this.root = root;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.toolbar = toolbar;
    }

    /**
     * Returns the root that BaseFragment passes on as the view.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
