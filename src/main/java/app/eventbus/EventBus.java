/*
 * Creates one shared bus lazily. Its constructor starts a worker HandlerThread and attaches a
 * BusHandler to that looper. post wraps an event in a Message for that handler, and register keeps
 * a de-duplicated subscriber collection.
 */
package app.eventbus;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.LinkedBlockingDeque;

// 单例事件总线：事件先投递到后台 DPBus 线程再处理
public class EventBus {
    /**
     * volatile, so the double-checked read in getInstance sees a fully built bus.
     */
    public static volatile EventBus instance;

    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public Handler workerHandler;
    public HandlerThread workerThread;
    /**
     * asLifoQueue makes add insert at the head, so iteration yields the most recently registered
     * subscriber first.
     */
    public Collection<EventSubscriber> subscribers = Collections.asLifoQueue(new LinkedBlockingDeque<EventSubscriber>());

    public EventBus() {
        synchronized (this) {
            if (workerHandler == null || workerThread == null) {
                workerThread = new HandlerThread("DPBus", 5);
                workerThread.start();
                workerHandler = new BusHandler(this, workerThread.getLooper());
            }
        }
    }

    public static EventBus getInstance() {
        if (instance == null) {
            synchronized (EventBus.class) {
                if (instance == null) {
                    instance = new EventBus();
                }
            }
        }
        return instance;
    }

    public void register(EventSubscriber s) {
        // contains compares with equals, so a subscriber equal to one already held is not added
        // again.
        if (!subscribers.contains(s)) {
            subscribers.add(s);
        }
    }

    public void post(Event e) {
        Message msg = Message.obtain();
        msg.what = 13145200;
        msg.obj = e;
        workerHandler.sendMessage(msg);
    }
}
