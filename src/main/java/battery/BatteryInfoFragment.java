/*
 * Shows a single snapshot of the device battery state as text. inflateBinding inflates the layout
 * and looks up each required child view in a fixed order, failing with the resource name of the
 * first one missing. setupViews reads this.binding, so it depends on the binding that
 * inflateBinding returns. It fills the views from the sticky ACTION_BATTERY_CHANGED intent and
 * from one BatteryManager current reading. Values are read once per setupViews call and are not
 * refreshed by anything here.
 */
package battery;

import views.ViewLookup;

import databinding.BatteryInfoBinding;

import layoutbinding.LayoutBinding;

import base.BaseFragment;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import teldevio.wirelesscharger.checker.R;

public class BatteryInfoFragment extends BaseFragment<BatteryInfoBinding> {
    @Override
    public final LayoutBinding inflateBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_battery_info, null, false);
        // i always holds the ID of the view about to be looked up, so when a lookup returns null,
        // the throw below names that exact view.
        int i = R.id.health_text;
        TextView batteryHealth = (TextView) ViewLookup.findChildViewById(R.id.health_text, view);
        if (batteryHealth != null) {
            i = R.id.temperature_text;
            TextView batteryTemp = (TextView) ViewLookup.findChildViewById(R.id.temperature_text, view);
            if (batteryTemp != null) {
                i = R.id.voltage_text;
                TextView batteryVoltage = (TextView) ViewLookup.findChildViewById(R.id.voltage_text, view);
                if (batteryVoltage != null) {
                    i = R.id.info_list;
                    LinearLayout batteryLayout = (LinearLayout) ViewLookup.findChildViewById(R.id.info_list, view);
                    if (batteryLayout != null) {
                        i = R.id.plugged_text;
                        TextView chargePlug = (TextView) ViewLookup.findChildViewById(R.id.plugged_text, view);
                        if (chargePlug != null) {
                            i = R.id.info_status_text;
                            TextView chargeStatus = (TextView) ViewLookup.findChildViewById(R.id.info_status_text, view);
                            if (chargeStatus != null) {
                                i = R.id.info_current_text;
                                TextView currentNow = (TextView) ViewLookup.findChildViewById(R.id.info_current_text, view);
                                if (currentNow != null) {
                                    i = R.id.level_text;
                                    TextView batteryPercentage = (TextView) ViewLookup.findChildViewById(R.id.level_text, view);
                                    if (batteryPercentage != null) {
                                        i = R.id.technology_text;
                                        TextView batteryTech = (TextView) ViewLookup.findChildViewById(R.id.technology_text, view);
                                        if (batteryTech != null) {
                                            // The inflated root is cast to LinearLayout, so the
                                            // layout's root element must be a LinearLayout.
                                            return new BatteryInfoBinding(
                                                    (LinearLayout) view, batteryHealth, batteryTemp, batteryVoltage, chargePlug,
                                                    chargeStatus, currentNow, batteryPercentage, batteryTech
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If temperature_text were absent, for example, i would still hold its ID and the message
        // would end with its full resource name.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Maps every intent extra to text: health and plug codes through the nested ternaries, status
     * and voltage through BatteryUtils, and level as a percentage with "%" added. Temperature
     * arrives in tenths of a degree Celsius, so multiplying by 10 gives hundredths for
     * formatHundredths: an extra of 315 becomes 3150, shown with the Celsius unit string.
     * Technology is read from the extras bundle as a string.
     */
    @Override
    public final void setupViews() {
        // Registering a null receiver registers nothing; the call only returns the current sticky
        // battery broadcast, which holds the last reported values.
        Intent batteryIntent = requireActivity().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        TextView healthText = ((BatteryInfoBinding) this.binding).healthText;
        Context context = requireActivity();
        // Health codes: 2 good, 3 overheat, 4 dead, 5 over voltage, 7 cold
        int health = batteryIntent.getIntExtra("health", -1);
        // Any code outside the five handled ones, such as 6 or the -1 default for a missing extra,
        // falls through to the "unknown" string.
        healthText.setText(health != BatteryManager.BATTERY_HEALTH_GOOD
                ? health != BatteryManager.BATTERY_HEALTH_OVERHEAT
                ? health != BatteryManager.BATTERY_HEALTH_DEAD
                ? health != BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE ? health != BatteryManager.BATTERY_HEALTH_COLD ? context.getString(R.string.unknown) : context.getString(R.string.health_cold)
                : context.getString(R.string.health_over_voltage) : context.getString(R.string.health_dead) : context.getString(R.string.health_overheat)
                : context.getString(R.string.health_good));
        ((BatteryInfoBinding) this.binding).statusText.setText(
                BatteryUtils.statusText(requireActivity(), batteryIntent)
        );
        TextView pluggedText = ((BatteryInfoBinding) this.binding).pluggedText;
        Context pluggedContext = requireActivity();
        // Plug codes: 1 AC, 2 USB
        int plugged = batteryIntent.getIntExtra("plugged", -1);
        // Plug values other than 1 and 2, such as 0 when unplugged or 4 for wireless, show the
        // "unknown" string.
        pluggedText.setText(plugged != BatteryManager.BATTERY_PLUGGED_AC ? plugged != BatteryManager.BATTERY_PLUGGED_USB ? pluggedContext.getString(R.string.unknown) : pluggedContext.getString(R.string.plugged_usb)
                : pluggedContext.getString(R.string.plugged_ac));
        TextView currentText = ((BatteryInfoBinding) this.binding).currentText;
        Context currentContext = requireActivity();
        // The current is read through BatteryManager, not from the intent extras
        BatteryManager batteryManager = (BatteryManager) currentContext.getSystemService(Context.BATTERY_SERVICE);
        // Current is shown negative while charging (status 2)
        int sign = batteryIntent.getIntExtra("status", -1) == BatteryManager.BATTERY_STATUS_CHARGING ? -1 : 1;
        // Taking the absolute value first discards the device's own sign convention, so only the
        // charging status decides the sign.
        int current = Math.abs(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)) * sign;
        // The unit follows the magnitude in microamps, and integer division keeps two decimal
        // places. For example, -1 500 000 becomes -150 (-1.50 A), 2 500 becomes 250 (2.50 mA), and
        // values of 1000 or less are shown as raw microamps.
        currentText.setText(Math.abs(current) > 1000000
                ? currentContext.getString(R.string.current_amps, BatteryUtils.formatHundredths(current / 10000))
                : Math.abs(current) > 1000 ? currentContext.getString(R.string.current_milliamps, BatteryUtils.formatHundredths(current / 10))
                : currentContext.getString(R.string.current_microamps, current));
        ((BatteryInfoBinding) this.binding).voltageText.setText(
                BatteryUtils.voltageText(requireActivity(), batteryIntent)
        );
        ((BatteryInfoBinding) this.binding).levelText.setText(BatteryUtils.levelPercent(batteryIntent) + "%");
        ((BatteryInfoBinding) this.binding).temperatureText.setText(
                requireActivity().getString(
                        R.string.temperature_format,
                        new Object[]{
                                BatteryUtils.formatHundredths(batteryIntent.getIntExtra("temperature", -1) * 10),
                                requireActivity().getString(R.string.unit_celsius)
                        }
                )
        );
        ((BatteryInfoBinding) this.binding).technologyText.setText(
                batteryIntent.getExtras().getString("technology")
        );
    }
}
