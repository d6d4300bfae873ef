/*
 * Forwards tasks to BackgroundExecutor, so they share its single ordered worker.
 */
package util;

import tasks.BackgroundExecutor;

public class TaskExecutor {
    public static void execute(Runnable task) {
        BackgroundExecutor.execute(task);
    }
}
