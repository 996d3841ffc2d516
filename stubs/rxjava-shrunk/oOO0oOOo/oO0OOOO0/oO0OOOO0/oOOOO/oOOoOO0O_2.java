// Stands in for io.reactivex Scheduler under the name the shrunk build of the app gives it: oOOOO runs a task on
// the scheduler's threads (scheduleDirect).
package oOO0oOOo.oO0OOOO0.oO0OOOO0.oOOOO;

import java.util.concurrent.Executor;

public class oOOoOO0O_2 {
    private final Executor executor;

    public oOOoOO0O_2(Executor executor) {
        this.executor = executor;
    }

    public void oOOOO(Runnable task) {
        executor.execute(task);
    }
}
