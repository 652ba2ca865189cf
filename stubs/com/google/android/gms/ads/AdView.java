// Stand-in for the ad network's banner view: with no ad network it stays empty.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView {
    public AdView(Context context) {
    }
}
