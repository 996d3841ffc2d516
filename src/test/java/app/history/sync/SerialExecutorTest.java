package app.history.sync;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

public class SerialExecutorTest {

    /**
     * A task executed from a second thread just as the running loop finds the queue empty still runs (the queue
     * holds the loop there a moment, so the second call comes in between).
     */
    @Test
    public void taskExecutedAsTheLoopEndsStillRuns() throws Exception {
        SerialExecutor executor = new SerialExecutor();
        CountDownLatch loopFoundEmpty = new CountDownLatch(1);
        CountDownLatch secondReturned = new CountDownLatch(1);
        AtomicBoolean holdOnEmpty = new AtomicBoolean(true);
        executor.setQueue(new LinkedBlockingDeque<Task>() {
            @Override
            public Task poll() {
                Task next = super.poll();
                if (next == null && holdOnEmpty.getAndSet(false)) {
                    loopFoundEmpty.countDown();
                    try {
                        secondReturned.await(500, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
                return next;
            }
        });
        AtomicBoolean secondRan = new AtomicBoolean();
        Thread first = new Thread(() -> executor.execute(() -> true));
        first.start();
        assertTrue(loopFoundEmpty.await(5, TimeUnit.SECONDS));
        Thread second = new Thread(() -> {
            executor.execute(() -> {
                secondRan.set(true);
                return true;
            });
            secondReturned.countDown();
        });
        second.start();
        second.join(5000);
        first.join(5000);
        assertTrue(secondRan.get());
    }
}
