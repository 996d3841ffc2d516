/*
 * Holds pool sizes and the shared priority queues that the thread pool manager builds its
 * executors on.
 */
package app.threadpool;

import java.util.concurrent.PriorityBlockingQueue;

public class ThreadPoolConfig {

    //CPU核心数（比如双核是2，四核是4）
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    //默认线程池的最大线程数
    public static final int DEFAULT_POOL_SIZE = CPU_COUNT / 2 + 1 >= 4 ? CPU_COUNT / 2 + 1 : 4;

    /**
     * Half the cores plus one, with a floor of four: 8 cores give 5, and 4 cores give 3, which is
     * raised to 4.
     */
    public static final int API_POOL_SIZE = CPU_COUNT / 2 + 1 >= 4 ? CPU_COUNT / 2 + 1 : 4;

    public static final int LOG_POOL_SIZE = CPU_COUNT / 2 + 1 >= 4 ? CPU_COUNT / 2 + 1 : 4;


    /**
     * The queue has no comparator, so queued runnables must be mutually Comparable.
     */
    public static final PriorityBlockingQueue<Runnable> DEFAULT_TASK_QUEUE = new PriorityBlockingQueue<>();

    public static final PriorityBlockingQueue<Runnable> API_TASK_QUEUE = new PriorityBlockingQueue<>();


}
