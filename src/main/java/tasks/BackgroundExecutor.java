/*
 * Gives the app one shared background queue. Because a later task starts only after earlier ones
 * finish, submitting a no-op and waiting on it drains the queue.
 */
package tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundExecutor {
    // One daemon worker, tasks in order.
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "launcher-bg");
        t.setDaemon(true);
        return t;
    });

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
