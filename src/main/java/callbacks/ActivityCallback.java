package callbacks;

import android.widget.Toast;

import billing.SubscriptionState;

import teldevio.wirelesscharger.checker.R;
import teldevio.wirelesscharger.checker.ui.activity.MainActivity;

/**
 * Told how the subscription offer ended. Kind 2: back on the main screen, an offer that ended
 * unpaid leaves the free version and says so.
 */
public final class ActivityCallback {
    public final Object target;
    public final int kind;

    public ActivityCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public final void onResult(SubscriptionState state) {
        if (this.kind == 2 && state != SubscriptionState.SUBSCRIBED) {
            Toast.makeText((MainActivity) this.target, R.string.offer_unpaid, Toast.LENGTH_SHORT).show();
        }
    }
}
