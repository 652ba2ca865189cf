// Stand-in for the billing library's product query entry (sells nothing): b is the product type.
package com.android.billingclient.api;

public final class q_2 {
    /** "inapp", "subs" or "play_pass_subs". */
    public final String b;

    public q_2(String b) {
        this.b = b;
    }
}
