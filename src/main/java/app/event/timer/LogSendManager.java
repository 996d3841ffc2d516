/*
 * Holds a lazily created singleton with its own DelayedHandler thread, which the constructor
 * starts. Its tick task calls each registered TimeListener with the current wall-clock time, then
 * reschedules itself 5 seconds later, so ticks repeat once the task has run.
 */
package app.event.timer;

import android.os.Message;

import java.util.concurrent.CopyOnWriteArraySet;

public class LogSendManager {
    public static final class InstanceHolder {
        public static final LogSendManager INSTANCE = new LogSendManager();
    }

    public CopyOnWriteArraySet<TimeListener> listeners = new CopyOnWriteArraySet<TimeListener>();
    public final Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            try {
                for (TimeListener listener : listeners) {
                    try {
                        // Listener RuntimeExceptions are swallowed so one failure stops neither
                        // the remaining listeners nor the rescheduling.
                        listener.onTimeEvent(System.currentTimeMillis());
                    } catch (RuntimeException e) {
                        // ignore
                    }
                }

                handler.sendMessageDelayed(
                        Message.obtain(handler.handler, this), 5000L);
            } catch (OutOfMemoryError e) {
                // ignore
            }
        }
    };
    public DelayedHandler handler;

    private LogSendManager() {
        handler = new DelayedHandler("LogSendManager-Thread");
        handler.thread.start();
    }
}
