/*
 * Runs messages on its own HandlerThread, even when they are sent before that thread's looper
 * exists. Until onLooperPrepared assigns handler, sendMessageDelayed stores each message with an
 * absolute uptime in delayedQueue. Once the looper is ready, a QueueDrainer posted as its first
 * work hands both pending queues to the real Handler. After that, messages go straight to the
 * Handler.
 */
package app.event.timer;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.event.util.MessageFilter;
import app.crypto.base64.StringDecoder;

/**
 * 处理延迟的Looper任务
 */

public class DelayedHandler {
    public volatile Handler handler;
    public final HandlerThread thread;
    public final Queue<PendingMessage> delayedQueue = new ConcurrentLinkedQueue<PendingMessage>();
    public final Queue<Message> frontQueue = new ConcurrentLinkedQueue<Message>();
    public final Object lock = new Object();

    public DelayedHandler(String name) {
        thread = new DelayedHandlerThread(name);
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return sendMessageDelayed(Message.obtain(handler, r), delayMillis);
    }

    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        if (delayMillis < 0) {
            delayMillis = 0;
        }


        // when is an absolute uptime: for example, uptime 1000 ms plus a 30000 ms delay gives
        // 31000. Time spent waiting for the looper therefore counts against the delay.
        long when = SystemClock.uptimeMillis() + delayMillis;
        if (handler == null) {
            synchronized (lock) {
                // This re-check happens under lock, which onLooperPrepared also holds while
                // assigning handler. So a message is either queued before the drainer runs or sent
                // straight to the handler, and it is never stranded.
                if (handler == null) {
                    // The looper is not ready yet; keep the message until QueueDrainer runs
                    delayedQueue.add(new PendingMessage(msg, when));
                    // Reports success as soon as the message is stored, before any delivery.
                    return true;
                }
            }
        }


        return handler.sendMessageAtTime(msg, when);
    }


    public static final MessageFilter<PendingMessage, Runnable> pendingMatcher = new MessageFilter<PendingMessage, Runnable>() {
        @Override
        public boolean matches(PendingMessage message, Runnable runnable) {
            // A null runnable matches entries that carry no callback.
            if (runnable == null) {
                return message == null || message.message == null || message.message.getCallback() == null;
            }
            return message != null && message.message != null && runnable.equals(message.message.getCallback());
        }
    };


    public static final MessageFilter<Message, Runnable> messageMatcher = new MessageFilter<Message, Runnable>() {
        @Override
        public boolean matches(Message message, Runnable runnable) {
            if (runnable == null) {
                return message == null || message.getCallback() == null;
            }
            return message != null && runnable.equals(message.getCallback());
        }
    };

    public final void removeCallbacks(Runnable r) {

        // The pre-looper queues are filtered only when one of them is non-empty; afterwards the
        // handler's own queue is cleared of r as well.
        if (!delayedQueue.isEmpty() || !frontQueue.isEmpty()) {

            StringDecoder.removeMatching(delayedQueue, r, pendingMatcher);
            StringDecoder.removeMatching(frontQueue, r, messageMatcher);
        }

        if (handler != null) {
            handler.removeCallbacks(r);
        }

    }

    public static class PendingMessage {
        public Message message;
        public long timeMillis;


        public PendingMessage(Message message, long timeMillis) {
            this.message = message;
            this.timeMillis = timeMillis;
        }
    }

    public class DelayedHandlerThread extends HandlerThread {

        public DelayedHandlerThread(String name) {
            super(name);
        }


        @Override
        public void onLooperPrepared() {
            super.onLooperPrepared();
            synchronized (lock) {
                handler = new Handler();
            }
            // The drainer is posted only after handler is set, so it runs on this thread as the
            // looper's first work.
            handler.post(new QueueDrainer());
            // Keep the looper running even if a message throws
            while (true) {
                try {
                    Looper.loop();
                } catch (Throwable throwable) {
                    // ignore
                }
            }
        }


    }

    public class QueueDrainer implements Runnable {
        @Override
        public void run() {
            // Front-queue messages are moved first, each placed ahead of everything already
            // queued.
            while (!frontQueue.isEmpty()) {
                if (handler != null) {
                    handler.sendMessageAtFrontOfQueue(frontQueue.poll());
                }
            }

            while (!delayedQueue.isEmpty()) {
                PendingMessage pendingMessage = delayedQueue.poll();
                if (handler != null) {
                    // Stored absolute times are reused, so a message whose time has already passed
                    // is delivered at once.
                    handler.sendMessageAtTime(pendingMessage.message, pendingMessage.timeMillis);
                }
            }

        }

    }
}
