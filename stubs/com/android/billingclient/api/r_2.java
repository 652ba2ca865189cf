// Stand-in for the billing library's subscription client: there is no store here, so nobody is
// subscribed unless a test's own call says otherwise.
package com.android.billingclient.api;

import android.app.Activity;

import billing.SubscriptionState;
import callbacks.ActivityCallback;

public final class r_2 {
    private static SubscriptionState state = SubscriptionState.NOT_SUBSCRIBED;

    /**
     * For tests only: the state that R() answers from now on.
     */
    public static void setStateForTest(SubscriptionState newState) {
        state = newState;
    }

    public static SubscriptionState R() {
        return state;
    }

    /**
     * The subscription offer: with no store to buy from it ends unpaid at once.
     */
    public static void g0(Activity activity, ActivityCallback callback) {
        callback.onResult(SubscriptionState.NOT_SUBSCRIBED);
    }
}
