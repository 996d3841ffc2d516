package app.eventbus;

/**
 * Hands one event to every subscriber of the bus, latest registration first, stamping when it
 * left the queue.
 */
public class AdError2 implements Runnable {
    public final EventBus bus;
    public final Event event;

    public AdError2(EventBus bus, Event event) {
        this.bus = bus;
        this.event = event;
    }

    @Override
    public void run() {
        event.dequeueTime = System.currentTimeMillis();
        for (EventSubscriber subscriber : bus.subscribers) {
            subscriber.onEvent(event);
        }
    }
}
