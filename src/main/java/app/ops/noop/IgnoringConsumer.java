package app.ops.noop;

import app.data.Consumer2;
import app.scenes.adloading.AdError2;

/** Singleton {@link app.data.Consumer2} that discards its input. */
public final class IgnoringConsumer implements Consumer2<AdError2> {

    public static final IgnoringConsumer INSTANCE = new IgnoringConsumer();

    @Override
    public final void accept(AdError2 value) {
        // intentionally ignore
    }
}
