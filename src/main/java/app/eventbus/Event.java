/*
 * Bus event that stamps its enqueue time in milliseconds; toString reports dequeueTime minus
 * enqueueTime.
 */
package app.eventbus;

import java.util.Locale;

/*
* 事件
* */
public class Event {
    // 为 true 时事件切到主线程处理，否则在 DPBus 线程直接处理
    public boolean queued = true;
    public long enqueueTime = 0L;
    public long dequeueTime = 0L;

    public void enqueue() {
        // Forcing queued makes BusHandler pass the event to the main handler.
        this.queued = true;
        this.enqueueTime = System.currentTimeMillis();
        EventBus.getInstance().post(this);
    }

    @Override
    public String toString() {
        return String.format(Locale.getDefault(), "(:IN-QUEUE %d)", this.dequeueTime - this.enqueueTime);
    }
}
