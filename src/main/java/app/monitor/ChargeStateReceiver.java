/*
 * target is cast to one owner type per kind, so each owner must pass the kind matching its own
 * class. Kind 0 uses a ConnectivityMonitor, 1 an IntentHandler, 2 a BatteryMeterFragment, 3 an A_2
 * and 4 a StatusReporter; any other kind uses a HandlerHolder. The battery case redraws the
 * fragment's meter from the battery broadcast. Kind 4 turns the active network into a small
 * integer code for the reporter.
 */
package app.monitor;

import connectivity.ConnectivityMonitor;

import events.IntentHandler;

import battery.BatteryUtils;

import bindings.BatteryMeterBinding;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import androidx.appcompat.app.A_2;
import androidx.fragment.app.FragmentActivity;

import common.SdkVersion;
import common.TelephonyStateCallback;
import common.StatusReporter;

import com.inmobi.media.Kd;

import threading.HandlerHolder;

import java.util.Random;

import text.StringUtils;

import teldevio.wirelesscharger.checker.R;
import teldevio.wirelesscharger.checker.ui.batterySaver.BatteryMeterFragment;

// One receiver class shared by several owners; kind selects the behaviour.
public final class ChargeStateReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public ChargeStateReceiver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                // Registering for a sticky broadcast delivers the last one at once; skipping it
                // means checkState runs only on real changes after registration.
                if (!isInitialStickyBroadcast()) {
                    ((ConnectivityMonitor) this.target).checkState();
                    return;
                }
                return;
            case 1:
                // A null intent carries nothing to handle, so it is dropped before the cast and
                // call.
                if (intent == null) {
                    return;
                }
                ((IntentHandler) this.target).handleIntent(intent);
                return;
            case 2:
                BatteryMeterFragment batteryMeterFragment = (BatteryMeterFragment) this.target;
                ((BatteryMeterBinding) batteryMeterFragment.binding).statusText.setText(BatteryUtils.statusText(batteryMeterFragment.requireActivity(), intent));
                // The gauge target keeps this first reading, while later lines call currentMilliAmps
                // again
                // for their own values.
                final int milliAmps = BatteryUtils.currentMilliAmps(batteryMeterFragment.requireActivity(), intent);
                // The sign of the current picks the state: positive means charging, and zero or
                // negative counts as discharging.
                if (BatteryUtils.currentMilliAmps(batteryMeterFragment.requireActivity(), intent) > 0) {
                    ((BatteryMeterBinding) batteryMeterFragment.binding).chargeStateText.setText(R.string.battery_charging);
                    Resources resources = batteryMeterFragment.getResources();
                    int i = R.color.YellowLight;
                    final int color = resources.getColor(i);
                    ((BatteryMeterBinding) batteryMeterFragment.binding).currentText.setTextColor(color);
                    ((BatteryMeterBinding) batteryMeterFragment.binding).detailText.setTextColor(color);
                    ((BatteryMeterBinding) batteryMeterFragment.binding).timeText.setTextColor(color);
                    ((BatteryMeterBinding) batteryMeterFragment.binding).gauge.setArcColor(color);
                    ((BatteryMeterBinding) batteryMeterFragment.binding).gauge.setTextValueColor(color);
                } else {
                    ((BatteryMeterBinding) batteryMeterFragment.binding).chargeStateText.setText(R.string.battery_discharging);
                    // When discharging, the gauge uses grey_light while the three texts use
                    // discharging_text, unlike charging where all five share one color.
                    final int color2 = batteryMeterFragment.getResources().getColor(R.color.grey_light);
                    final int color3 = batteryMeterFragment.getResources().getColor(R.color.discharging_text);
                    ((BatteryMeterBinding) batteryMeterFragment.binding).currentText.setTextColor(color3);
                    ((BatteryMeterBinding) batteryMeterFragment.binding).detailText.setTextColor(color3);
                    ((BatteryMeterBinding) batteryMeterFragment.binding).timeText.setTextColor(color3);
                    ((BatteryMeterBinding) batteryMeterFragment.binding).gauge.setArcColor(color2);
                    ((BatteryMeterBinding) batteryMeterFragment.binding).gauge.setTextValueColor(color2);
                }
                ((BatteryMeterBinding) batteryMeterFragment.binding).currentText.setText(BatteryUtils.currentMilliAmps(batteryMeterFragment.requireActivity(), intent) + " mA");
                ((BatteryMeterBinding) batteryMeterFragment.binding).detailText.setText(BatteryUtils.voltageText(batteryMeterFragment.requireActivity(), intent));
                TextView timeText = ((BatteryMeterBinding) batteryMeterFragment.binding).timeText;
                FragmentActivity activity = batteryMeterFragment.requireActivity();
                int capacity = BatteryUtils.capacityMilliAmpHours(activity);
                // The absolute value keeps the divisor positive, because a discharging current is
                // negative.
                int current = Math.abs(BatteryUtils.currentMilliAmps(activity, intent));
                // Estimated minutes until full (charging) or empty (discharging), 0 with no current
                // to go by; the seconds shown are random.
                double minutesLeft = current == 0 ? 0 : (int) ((float) capacity * (BatteryUtils.currentMilliAmps(activity, intent) > 0
                        ? 100 - BatteryUtils.levelPercent(intent)
                        : BatteryUtils.levelPercent(intent)) / 100.0F / current * 60.0F);
                // With capacity 3000 mAh, level 40% and a charging current of 1500 mA, 3000 * 60 /
                // 100 / 1500 * 60 gives 72 minutes. This shows as 1 hour and 12 minutes. The int
                // cast drops fractions before the value is stored as a double.
                int hours = (int) (minutesLeft / 60.0);
                int minutes = (int) (minutesLeft % 60.0);
                // nextInt(61) returns 0 to 60 inclusive.
                int seconds = new Random().nextInt(61);
                // Each part is zero-padded to two digits; hours of 100 or more are shown in full.
                timeText.setText(StringUtils.concat(hours < 10 ? StringUtils.withPrefix(hours, "0") : String.valueOf(hours),
                        ":", minutes < 10 ? StringUtils.withPrefix(minutes, "0") : String.valueOf(minutes), ":",
                        seconds < 10 ? StringUtils.withPrefix(seconds, "0") : String.valueOf(seconds)));
                ((BatteryMeterBinding) batteryMeterFragment.binding).capacityText.setText(BatteryUtils.capacityMilliAmpHours(batteryMeterFragment.requireActivity()) + " mAh");
                ((BatteryMeterBinding) batteryMeterFragment.binding).gauge.setTargetValue(milliAmps);
                return;
            case 3:
                ((A_2) this.target).h();
                return;
            case 4:
                // Classifies the active network and reports its type code.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Code 0 is reported when there is no ConnectivityManager or the network query is
                // refused.
                int i2 = 0;
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo;
                    try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        // Set only after the query succeeds, so a readable but disconnected
                        // network reports 1.
                        i2 = 1;
                    } catch (SecurityException unused) {
                        // Without network-state permission the query throws, and the code stays 0.
                        activeNetworkInfo = null;
                    }
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        int type = activeNetworkInfo.getType();
                        // Type 1 (TYPE_WIFI) maps to 2, type 6 to 5 and type 9 (TYPE_ETHERNET) to
                        // 7. Mobile types 0, 4 and 5 fall through to the subtype switch, and every
                        // other type maps to 8.
                        if (type == 1) {
                            i2 = 2;
                        } else if (type == 6) {
                            i2 = 5;
                        } else if (type != 0 && type != 4 && type != 5) {
                            if (type != 9) {
                                i2 = 8;
                            } else {
                                i2 = 7;
                            }
                        } else {
                            int subtype = activeNetworkInfo.getSubtype();
                            // Subtype 20 (NETWORK_TYPE_NR) maps to 9 only from API 29, otherwise
                            // to 0. Subtype 13 (NETWORK_TYPE_LTE) maps to 5, the same code as type
                            // 6. Subtype 18 maps to 2, like Wi-Fi, and unlisted subtypes such as
                            // 16 or 19 map to 6.
                            if (subtype != 20) {
                                switch (subtype) {
                                    case 1:
                                    case 2:
                                        i2 = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        i2 = 4;
                                        break;
                                    case 13:
                                        i2 = 5;
                                        break;
                                    case 18:
                                        i2 = 2;
                                        break;
                                    default:
                                        i2 = 6;
                                        break;
                                }
                            } else if (SdkVersion.SDK_INT < 29) {
                                i2 = 0;
                            } else {
                                i2 = 9;
                            }
                        }
                    }
                }
                final StatusReporter statusReporter = (StatusReporter) this.target;
                // From API 31, code 5 is not reported here; a TelephonyStateCallback holding the
                // reporter is registered and then unregistered. Any RuntimeException on that path
                // reports 5 instead.
                if (SdkVersion.SDK_INT >= 31 && i2 == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        // Throws NullPointerException if the telephony service is missing, and the
                        // catch below turns that into a report of 5.
                        telephonyManager.getClass();
                        TelephonyStateCallback callback = new TelephonyStateCallback(statusReporter);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                    } catch (RuntimeException unused) {
                        StatusReporter.report(statusReporter, 5);
                    }
                } else {
                    StatusReporter.report(statusReporter, i2);
                }
                return;
            default:
                // Covers every kind above 4 as well as 5.
                HandlerHolder handlerHolder = (HandlerHolder) this.target;
                // The work is posted to the holder's handler instead of running inside onReceive.
                handlerHolder.handler.post(new Kd(handlerHolder, 26));
                return;
        }
    }
}
