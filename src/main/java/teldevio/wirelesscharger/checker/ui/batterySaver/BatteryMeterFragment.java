/*
 * Shows the battery state in a gauge and text fields. The view is built by inflateBinding, which
 * checks every required view and then packs the gauge and six text fields into a
 * BatteryMeterBinding. setupViews turns on range labels for the gauge. A single
 * ChargeStateReceiver listens for ACTION_BATTERY_CHANGED. It is registered on the activity after
 * the base class creates the view and unregistered before the view is torn down, so it receives
 * updates only while the view exists.
 */
package teldevio.wirelesscharger.checker.ui.batterySaver;

import views.ViewLookup;

import app.monitor.ChargeStateReceiver;

import bindings.BatteryMeterBinding;

import base.BaseFragment;

import layoutbinding.LayoutBinding;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import teldevio.wirelesscharger.checker.R;
import teldevio.wirelesscharger.checker.ui.GaugeView;

public class BatteryMeterFragment extends BaseFragment<BatteryMeterBinding> {

    /**
     * One instance is created with the fragment and kept, because unregisterReceiver needs the
     * very object that was registered; a new receiver per view would leave the registered one
     * unmatched.
     */
    public final ChargeStateReceiver batteryReceiver = new ChargeStateReceiver(this, 2);

    @Override
    public final LayoutBinding inflateBinding(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.fragment_battery_meter, null, false);
        // Each lookup records its id first, so a missing view can be reported by name
        int missingId = R.id.battery_label;
        // battery_label, capacity_label, meter_card and time_label are only checked for presence
        // and are not passed to the binding, yet a missing one still fails inflation.
        if (((TextView) ViewLookup.findChildViewById(R.id.battery_label, inflate)) != null) {
            missingId = R.id.capacity_label;
            if (((TextView) ViewLookup.findChildViewById(R.id.capacity_label, inflate)) != null) {
                missingId = R.id.gauge;
                GaugeView gaugeView = (GaugeView) ViewLookup.findChildViewById(R.id.gauge, inflate);
                if (gaugeView != null) {
                    missingId = R.id.meter_card;
                    if (((MaterialCardView) ViewLookup.findChildViewById(R.id.meter_card, inflate)) != null) {
                        missingId = R.id.status_text;
                        TextView firstText = (TextView) ViewLookup.findChildViewById(R.id.status_text, inflate);
                        if (firstText != null) {
                            missingId = R.id.time_label;
                            if (((TextView) ViewLookup.findChildViewById(R.id.time_label, inflate)) != null) {
                                missingId = R.id.charge_state_text;
                                TextView secondText = (TextView) ViewLookup.findChildViewById(R.id.charge_state_text, inflate);
                                if (secondText != null) {
                                    missingId = R.id.current_text;
                                    TextView thirdText = (TextView) ViewLookup.findChildViewById(R.id.current_text, inflate);
                                    if (thirdText != null) {
                                        missingId = R.id.detail_text;
                                        TextView fourthText = (TextView) ViewLookup.findChildViewById(R.id.detail_text, inflate);
                                        if (fourthText != null) {
                                            missingId = R.id.time_text;
                                            TextView fifthText = (TextView) ViewLookup.findChildViewById(R.id.time_text, inflate);
                                            if (fifthText != null) {
                                                missingId = R.id.capacity_text;
                                                TextView sixthText = (TextView) ViewLookup.findChildViewById(R.id.capacity_text, inflate);
                                                if (sixthText != null) {
                                                    // The six TextViews are passed after the gauge in
                                                    // the order status_text, charge_state_text,
                                                    // current_text, detail_text, time_text,
                                                    // capacity_text. The cast requires the layout root
                                                    // to be a LinearLayout.
                                                    return new BatteryMeterBinding((LinearLayout) inflate, gaugeView, firstText, secondText, thirdText, fourthText, fifthText, sixthText);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. missingId then holds the id of the first absent
        // view. For example, if gauge is missing the message names R.id.gauge, because missingId
        // was set to it just before that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Reads this.binding through a cast, so it depends on inflateBinding having returned a
     * BatteryMeterBinding.
     */
    @Override
    public final void setupViews() {
        ((BatteryMeterBinding) this.binding).gauge.setShowRangeValues(true);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // BATTERY_CHANGED is a sticky broadcast, so the receiver gets the latest battery state as
        // soon as it is registered, without waiting for a change; the binding it fills in must
        // exist by then, as a host may deliver it at once.
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        // Registering on the activity rather than on the view ties delivery to the activity
        // context. The matching unregister is in onDestroyView, so the pair stays balanced each
        // time the view is recreated.
        requireActivity().registerReceiver(this.batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return view;
    }

    @Override
    public final void onDestroyView() {
        // Unregistering before super.onDestroyView runs stops deliveries before the base class
        // handles the view's teardown.
        requireActivity().unregisterReceiver(this.batteryReceiver);
        super.onDestroyView();
    }
}
