package battery;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import java.util.Locale;

import teldevio.wirelesscharger.checker.R;

/**
 * The app's battery helpers, reading a BATTERY_CHANGED intent and BatteryManager.
 */
public final class BatteryUtils {
    /**
     * The intent's status as text: charging, discharging, full, not charging or unknown.
     */
    public static String statusText(Context context, Intent intent) {
        switch (intent.getIntExtra("status", -1)) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                return context.getString(R.string.battery_charging);
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                return context.getString(R.string.battery_discharging);
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                return context.getString(R.string.status_not_charging);
            case BatteryManager.BATTERY_STATUS_FULL:
                return context.getString(R.string.status_full);
            default:
                return context.getString(R.string.unknown);
        }
    }

    /**
     * The current in mA from CURRENT_NOW (µA), positive while the intent says charging and negative
     * otherwise.
     */
    public static int currentMilliAmps(Context context, Intent intent) {
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        int milliAmps = Math.abs(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW) / 1000);
        return intent.getIntExtra("status", -1) == BatteryManager.BATTERY_STATUS_CHARGING ? milliAmps : -milliAmps;
    }

    /**
     * The voltage extra (mV) in volts, e.g. 4200 gives "4.20 V".
     */
    public static String voltageText(Context context, Intent intent) {
        return formatHundredths(intent.getIntExtra("voltage", 0) / 10) + " V";
    }

    /**
     * The full capacity in mAh: the charge counter (µAh) over the charge level.
     */
    public static int capacityMilliAmpHours(Context context) {
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        long chargeCounter = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
        int percent = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        return percent > 0 ? (int) (chargeCounter * 100 / percent / 1000) : 0;
    }

    /**
     * The level in percent of the intent's scale.
     */
    public static int levelPercent(Intent intent) {
        return intent.getIntExtra("level", 0) * 100 / intent.getIntExtra("scale", 100);
    }

    /**
     * The value divided by 100 with two decimals, e.g. -150 gives "-1.50".
     */
    public static String formatHundredths(int value) {
        return String.format(Locale.US, "%.2f", value / 100.0);
    }
}
