/*
 * Lazily creates one shared manager whose constructor builds fixed-size executors over the
 * config's queues. Priority tasks run on the default executor. The static default executor exists
 * only after the constructor has run, and each construction replaces it. Until then, execute does
 * nothing.
 */
package app.threadpool;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {

    public static volatile ThreadPoolManager instance;
    public volatile static ThreadPoolExecutor defaultExecutor;

    static {
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }

    /**
     * This uses double-checked locking, and the volatile field makes the fully built instance
     * visible to other threads.
     */
    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }


    public ThreadPoolManager() {
        // Core and maximum sizes are equal, so the pool stays fixed. The five-second keep-alive
        // only matters if core-thread timeout is enabled.
        ThreadPoolExecutor api_executor = new ThreadPoolExecutor(ThreadPoolConfig.API_POOL_SIZE, ThreadPoolConfig.API_POOL_SIZE,
                5, TimeUnit.SECONDS, ThreadPoolConfig.API_TASK_QUEUE,
                new NamedThreadFactory(5, "solvevik-api-thread-"));

        ThreadPoolExecutor log_executor = new ThreadPoolExecutor(ThreadPoolConfig.LOG_POOL_SIZE, ThreadPoolConfig.LOG_POOL_SIZE,
                5, TimeUnit.SECONDS, ThreadPoolConfig.API_TASK_QUEUE,
                new NamedThreadFactory(5, "solvevik-log-thread-"));

        defaultExecutor = new ThreadPoolExecutor(ThreadPoolConfig.DEFAULT_POOL_SIZE, ThreadPoolConfig.DEFAULT_POOL_SIZE,
                5, TimeUnit.SECONDS, ThreadPoolConfig.DEFAULT_TASK_QUEUE,
                new NamedThreadFactory(5, "solvevik-default-thread-"));


        ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor(
                new NamedThreadFactory(1, "solvevik-delay-thread-"));

    }




    public void execute(PriorityTask priorityTask) {
        if (defaultExecutor != null) {
            // Core threads start on demand. Once all are busy, the task waits in the default
            // queue, ordered by its compareTo.
            defaultExecutor.execute(priorityTask);
        }
    }

}
