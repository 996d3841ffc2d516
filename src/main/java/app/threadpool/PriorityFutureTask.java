/*
 * Wraps a callable so it can sit in a priority queue, with higher priority values taken first.
 */
package app.threadpool;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class PriorityFutureTask<V> extends FutureTask<V> implements Comparable {
    public int priority;
    public PriorityFutureTask(Callable<V> callable, int priority, int i) {
        super(callable);
        this.priority = priority;
    }

    @Override
    public int compareTo(Object o) {
        PriorityFutureTask other = (PriorityFutureTask) o;
        // The comparison is reversed: priorities 5 and 1 compare as -1, so 5 sorts ahead.
        return this.priority < other.priority ? 1 : this.priority > other.priority ? -1 : 0;
    }
}
