// Stand-in for the API 31+ telephony callback of ChargeStateReceiver kind 4: reports 9 for a 5G
// display (NR, or an NR override) and 5 (LTE) for anything else.
package common;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

public final class TelephonyStateCallback extends TelephonyCallback
        implements TelephonyCallback.DisplayInfoListener {
    public final StatusReporter reporter;

    public TelephonyStateCallback(StatusReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        // Overrides 3 to 5 are the NR ones (NSA, mmWave, advanced).
        boolean nr = info.getNetworkType() == TelephonyManager.NETWORK_TYPE_NR
                || info.getOverrideNetworkType() >= TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA;
        StatusReporter.report(reporter, nr ? 9 : 5);
    }
}
