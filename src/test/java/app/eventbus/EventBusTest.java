package app.eventbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.event.model.TimedFlagCountEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventBusTest {
    /** An enqueued event goes through the DPBus thread to every subscriber on the main thread, latest first. */
    @Test
    public void enqueuedEventReachesEachSubscriberOnTheMainThread() throws Exception {
        EventBus.instance = null;
        final List<String> calls = new ArrayList<>();
        EventSubscriber first = new EventSubscriber() {
            @Override
            public void onEvent(Event event) {
                assertEquals(Looper.getMainLooper(), Looper.myLooper());
                calls.add("first");
            }
        };
        EventSubscriber second = new EventSubscriber() {
            @Override
            public void onEvent(Event event) {
                calls.add("second:" + ((TimedFlagCountEvent) event).count);
            }
        };
        EventBus bus = EventBus.getInstance();
        bus.register(first);
        bus.register(second);
        bus.register(first);
        TimedFlagCountEvent event = new TimedFlagCountEvent(7L, 1L, true, 3);
        event.enqueue();
        for (int i = 0; i < 200 && calls.size() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("[second:3, first]", calls.toString());
        assertTrue(event.dequeueTime >= event.enqueueTime);
        bus.workerThread.quit();
        EventBus.instance = null;
    }
}
