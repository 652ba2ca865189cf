// Stand-in for the ad SDK's thread helper: runs tasks in order on one background thread.
package threads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ThreadHelper {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
