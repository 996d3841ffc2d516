/*
 * Runs on the bus worker's looper and turns each event message from EventBus.post into a runnable.
 * The runnable goes to the main thread or runs in place, depending on the event's queued flag.
 */
package app.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Objects;

public class BusHandler extends Handler {
    public final EventBus bus;

    public BusHandler(EventBus bus, Looper looper) {
        super(looper);
        this.bus = bus;
    }

    @Override
    public void handleMessage(Message msg) {
        EventBus obj = this.bus;
        Objects.requireNonNull(obj);
        // Only messages with the code EventBus.post sets and an Event payload are handled; all
        // others are ignored.
        if (msg.what == 13145200 && msg.obj instanceof Event) {
            obj = this.bus;
            Event eventObj = (Event) msg.obj;
            Objects.requireNonNull(obj);
            Runnable targetRunnable = new AdError2(obj, eventObj);
            if (eventObj.queued) {
                obj.mainHandler.post(targetRunnable);
            } else {
                targetRunnable.run();
            }
        }
    }
}
