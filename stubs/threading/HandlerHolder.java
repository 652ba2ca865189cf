// Stand-in for the ad SDK's handler holder that ChargeStateReceiver's default kind posts to: keeps
// the handler and the kinds of the tasks run for it.
package threading;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public final class HandlerHolder {
    public final Handler handler;
    public final List<Integer> ranKinds = new ArrayList<>();

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
