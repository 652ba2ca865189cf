/*
 * Holds the battery meter page's views as final fields, set once in the constructor, so code
 * reaches them directly instead of looking each up. The root goes to BaseFragment.onCreateView as
 * the page's view.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import layoutbinding.LayoutBinding;

import teldevio.wirelesscharger.checker.ui.GaugeView;

/**
 * The battery meter page's views that the battery receiver fills in.
 */
public final class BatteryMeterBinding implements LayoutBinding {
    public final LinearLayout root;
    /**
     * Draws the current in mA, with the arc clamped on screen to -3000..3000.
     */
    public final GaugeView gauge;
    public final TextView statusText;
    public final TextView chargeStateText;
    public final TextView currentText;
    public final TextView detailText;
    public final TextView timeText;
    public final TextView capacityText;

    public BatteryMeterBinding(LinearLayout root, GaugeView gauge, TextView statusText, TextView chargeStateText, TextView currentText, TextView detailText, TextView timeText, TextView capacityText) {
        this.root = root;
        this.gauge = gauge;
        this.statusText = statusText;
        this.chargeStateText = chargeStateText;
        this.currentText = currentText;
        this.detailText = detailText;
        this.timeText = timeText;
        this.capacityText = capacityText;
    }

    /**
     * Returns the LinearLayout that BaseFragment hands back as the fragment's view.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
