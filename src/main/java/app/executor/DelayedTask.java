/*
 * Runs a wrapped Runnable on the calling thread after sleeping a fixed delay, and logs the
 * inherited timestamp just before the task starts.
 */
package app.executor;

import app.feed.api.callback.AdLogger;
import app.util.bytes2.StringHelper;

public class DelayedTask extends RunnableTask {

    public final long delayMillis;
    public final Runnable task;

    public DelayedTask(long delayMillis, Runnable task) {
        this.delayMillis = delayMillis;
        this.task = task;
    }

    @Override
    public void doWork() {
        try {
            Thread.sleep(delayMillis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        AdLogger.log("t", StringHelper.newBuilder("thread-").append(this.timestamp).toString());
        task.run();
    }
}
