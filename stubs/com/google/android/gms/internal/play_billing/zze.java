// Stand-in for the billing library's internal helpers (sells nothing): a result's response code, and warnings.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

public final class zze {
    /** The billing response code. */
    public final int a;

    private zze(int a) {
        this.a = a;
    }

    /** The response code a result intent carries as RESPONSE_CODE; without one it is 6 (error). */
    public static zze zzf(Intent data, String tag) {
        return new zze(data == null ? 6 : data.getIntExtra("RESPONSE_CODE", 6));
    }

    public static void zzl(String tag, String message) {
        Log.w(tag, message);
    }
}
