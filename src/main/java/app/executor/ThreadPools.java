/*
 * Holds three executors that each ThreadPools object creates in its constructor. post wraps a
 * Runnable in a zero-delay DelayedTask, stamps it with the current time and hands it to the cached
 * pool.
 */
package app.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPools {
    /**
     * The shared instance is built when this holder class is first touched, so its pools exist
     * from then on.
     */
    public static final class ThreadPoolHolder {
        public static final ThreadPools instance = new ThreadPools();
    }

    public ExecutorService fixedPool = null;
    public ExecutorService cachedPool = null;
    public ExecutorService singlePool = null;

    public void post(Runnable runnable) {
        RunnableTask request = new DelayedTask(0L, runnable);
        // seconds since the epoch
        request.timestamp = new Long(System.currentTimeMillis() / 1000L).intValue();
        cachedPool.execute(request);
    }

    public ThreadPools() {
        fixedPool = Executors.newFixedThreadPool(2);
        cachedPool = Executors.newCachedThreadPool();
        singlePool = Executors.newSingleThreadExecutor();
    }
}
