// Stand-in for the intent handler behind ChargeStateReceiver kind 1: keeps the intents handed in.
package events;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class IntentHandler {
    public final List<Intent> intents = new ArrayList<>();

    public void handleIntent(Intent intent) {
        intents.add(intent);
    }
}
