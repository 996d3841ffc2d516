/*
 * Wraps a value consumer as a Runnable that, when run, checks that the consumer is set and passes
 * it Boolean.TRUE, so it can be posted wherever Runnables are executed.
 */
package ad.loader.impl;

import runtime.core.checks.Preconditions;
import app.crypto.base64.StringDecoder;

public final class CompletionRunnable implements Runnable {
    public final app.core.values.ValueConsumer consumer;

    @Override
    public final void run() {
        final app.core.values.ValueConsumer consumer = this.consumer;
        Preconditions.checkNotNull(consumer, StringDecoder.decode(new byte[]{}, 254));
        consumer.accept(Boolean.TRUE);
    }

    public CompletionRunnable(final app.core.values.ValueConsumer consumer) {
        this.consumer = consumer;
    }
}
