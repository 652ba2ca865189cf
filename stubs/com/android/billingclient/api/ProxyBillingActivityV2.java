// Stand-in for the billing library's proxy activity (sells nothing): where the offer's result code goes.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    /** Gets the billing response code, if set. */
    public ResultReceiver e;
}
