/*
 * Base for runnable tasks placed in a priority queue. Every comparison returns 0, so all tasks
 * rank equally.
 */
package app.threadpool;

import java.util.Objects;
import java.util.UUID;

public abstract class PriorityTask implements Comparable, Runnable {

    public PriorityTask() {
        UUID.randomUUID().toString();
        String.valueOf(System.nanoTime());
    }

    @Override //所有任务优先级相同
    public int compareTo(Object o) {
        Objects.requireNonNull((PriorityTask) o);
        return 0;
    }

}
