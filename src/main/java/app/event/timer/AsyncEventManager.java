/*
 * Keeps a lazily created singleton whose constructor starts a DelayedHandler thread; its tick task
 * calls every registered TimeListener with the current wall-clock time and then reschedules itself
 * 30 seconds later. post runs other work on the same thread.
 */
package app.event.timer;

import android.os.Message;

import java.util.concurrent.CopyOnWriteArraySet;

public class AsyncEventManager {
    public static final class InstanceHolder {
        public static final AsyncEventManager INSTANCE = new AsyncEventManager();
    }

    public CopyOnWriteArraySet<TimeListener> listeners = new CopyOnWriteArraySet<TimeListener>();
    public final Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            try {
                for (TimeListener listener : listeners) {
                    try {
                        // A RuntimeException from one listener is swallowed so the remaining
                        // listeners still run and the next tick is still scheduled.
                        listener.onTimeEvent(System.currentTimeMillis());
                    } catch (RuntimeException e) {
                        // ignore
                    }
                }

                handler.sendMessageDelayed(
                        Message.obtain(handler.handler, this), 30000L);
            } catch (OutOfMemoryError e) {
                // ignore
            }


        }
    };
    public DelayedHandler handler;

    private AsyncEventManager() {
        handler = new DelayedHandler("AsyncEventManager-Thread");
        handler.thread.start();
    }

    public void addListener(TimeListener listener) {
        try {
            listeners.add(listener);
            // Removing the pending tick before posting keeps a single repeating chain, and each
            // new listener pushes the next tick back to 30 seconds from now.
            handler.removeCallbacks(tickTask);
            handler.postDelayed(tickTask, 30000L);
        } catch (Throwable t ) {
            // ignore
        }
    }

    public void post(Runnable runnable) {
        handler.sendMessageDelayed(
                Message.obtain(handler.handler, runnable), 0);
    }
}
