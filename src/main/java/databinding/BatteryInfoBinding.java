/*
 * Holds the battery info page's eight value texts as final fields, set once in the constructor,
 * plus the LinearLayout root that BaseFragment shows. Nothing here formats values: the fields are
 * only handles, so recreated views need a new binding.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import layoutbinding.LayoutBinding;

/**
 * The battery info page's value texts.
 */
public final class BatteryInfoBinding implements LayoutBinding {
    public final LinearLayout root;
    public final TextView healthText;
    public final TextView temperatureText;
    public final TextView voltageText;
    public final TextView pluggedText;
    public final TextView statusText;
    public final TextView currentText;
    public final TextView levelText;
    public final TextView technologyText;

    public BatteryInfoBinding(LinearLayout root, TextView healthText, TextView temperatureText, TextView voltageText, TextView pluggedText, TextView statusText, TextView currentText, TextView levelText, TextView technologyText) {
        this.root = root;
        this.healthText = healthText;
        this.temperatureText = temperatureText;
        this.voltageText = voltageText;
        this.pluggedText = pluggedText;
        this.statusText = statusText;
        this.currentText = currentText;
        this.levelText = levelText;
        this.technologyText = technologyText;
    }

    /**
     * Returns the root that BaseFragment.onCreateView returns as the page's view.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
