/*
 * Runs forever as the sender thread for one KafkaReporter. Each pass sends and removes every
 * queued batch at 50 ms intervals until the pass ends. It then rotates the current batch into the
 * queue if due, runs the retry check, and clears forceFlush.
 */
package sdk.report.kafka;

import java.util.Iterator;

public class ReportLoop extends Thread {
    public final KafkaReporter reporter;

    public ReportLoop(KafkaReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void run() {
        super.run();
        while (true) {
            int elapsed = 0;
            while (true) {
                try {
                    int result;
                    // send queued events every 50 ms until 5 s pass, a flush is forced or a send was fast
                    do {
                        Thread.sleep(50);
                        Iterator<ReportEvent> it = this.reporter.queue.iterator();
                        result = 0;
                        while (it.hasNext()) {
                            ReportEvent event = it.next();
                            // result keeps only the last batch's outcome in this sweep; an empty
                            // queue leaves it 0.
                            result = this.reporter.sendEvent(event.toString(), new KafkaReporter.SendCallback() {

                                @Override // sdk.report.kafka.KafkaReporter.SendCallback
                                public void onResult(boolean z) {
                                    if (!z) {
                                        // A failed batch is counted as tried and moved to the
                                        // retry queue; the queue removal below happens either way.
                                        event.markTried();
                                        ReportLoop.this.reporter.retryQueue.add(event);
                                    }
                                }
                            });
                            // Removing from the copy-on-write list does not disturb the iterator,
                            // which walks a snapshot.
                            this.reporter.queue.remove(event);
                        }
                        elapsed += 50;
                    } while (elapsed < 5000 && (!this.reporter.forceFlush && result != 2));
                    elapsed = 0;
                    // A negative difference means the clock moved back; the batch is then rotated
                    // at once instead of waiting for 60 s to pass again.
                    if (System.currentTimeMillis() - this.reporter.lastFlushTime >= 0) {
                        long currentTimeMillis = System.currentTimeMillis();
                        KafkaReporter kafkaReporter = this.reporter;
                        if (currentTimeMillis - kafkaReporter.lastFlushTime >= 60000 || kafkaReporter.forceFlush) {
                            this.reporter.rotateEvent();
                        }
                    } else {
                        this.reporter.rotateEvent();
                    }
                    if (this.reporter.retryQueue.size() > 0) {
                        KafkaReporter kafkaReporter = this.reporter;
                        // Retries skip their backoff when the flush was forced or the last send
                        // answered within two seconds.
                        KafkaReporter.checkAndReport(kafkaReporter, kafkaReporter.forceFlush || result == 2);
                    }
                    this.reporter.forceFlush = false;
                    // break leaves the inner loop so elapsed starts over; an exception instead
                    // repeats the pass with elapsed kept.
                    break;
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }
    }
}
