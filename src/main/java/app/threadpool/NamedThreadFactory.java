/*
 * Creates non-daemon threads named from a per-factory prefix plus a running counter. They join the
 * security manager's thread group when one is installed, or otherwise the creating thread's group.
 * The static pool counter numbers each factory once, at construction. Each factory's own counter
 * then numbers its threads. Thread priority comes from the factory's priority argument.
 */
package app.threadpool;

import android.text.TextUtils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {

    private final static String DEFAULT_THREAD_NAME = "solvevik-factory-";

    public final static AtomicInteger POOL_NUMBER = new AtomicInteger(1);
    public final AtomicInteger threadNumber = new AtomicInteger(1);
    public final ThreadGroup group;
    public final String namePrefix;
    public final int priority;

    public NamedThreadFactory(int priority, String namePrefix) {
        this.priority = priority;
        SecurityManager s = System.getSecurityManager();
        // The group is chosen once at construction, so every thread from this factory joins the
        // same group.
        group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
        if (TextUtils.isEmpty(namePrefix)) {
            this.namePrefix = DEFAULT_THREAD_NAME + POOL_NUMBER.getAndIncrement() +
                    "-thread-";
        }else {
            // With prefix "solvevik-api-thread-" and pool number 1, names become
            // "solvevik-api-thread-1-thread-1", "-2", and so on.
            this.namePrefix = namePrefix + POOL_NUMBER.getAndIncrement() +
                    "-thread-";
        }
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(group, r,
                namePrefix + threadNumber.getAndIncrement(),
                0);
        if (t.isDaemon()) {
            t.setDaemon(false);
        }
        // factories created with priority 1 run their threads at the lowest priority
        if(priority == 1){
            t.setPriority(Thread.MIN_PRIORITY);
        }else {
            // A new thread starts with its creator's priority, capped by its group. Any value
            // other than normal becomes NORM_PRIORITY - 2, which is 3, and normal stays 5.
            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY - 2);
            }else{
                t.setPriority(Thread.NORM_PRIORITY);
            }
        }
        return t;
    }

}
