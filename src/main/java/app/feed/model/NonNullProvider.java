/*
 * Supplies an EventTracker obtained from another provider, after checking that both the owner and
 * the obtained value are non-null.
 */
package app.feed.model;

import java.util.Objects;

import di.core.Provider;

import lib.common.checks.Preconditions;

public final class NonNullProvider implements Provider {
    public final EmptyMarker owner;
    public final Provider<EventTracker> valueProvider;
    public NonNullProvider(EmptyMarker owner, Provider<EventTracker> valueProvider) {
        this.owner = owner;
        this.valueProvider = valueProvider;
    }

    @Override public Object get() { return namedDataLog(this.owner, this.valueProvider.get()); }

    /**
     * A null owner throws NullPointerException before the value is checked, and a null value fails
     * through Preconditions.checkNotNull.
     */
    private static EventTracker namedDataLog(EmptyMarker instance, EventTracker value) {
        Objects.requireNonNull(instance);
        Preconditions.checkNotNull(value, strings.decoding.StringDecoder.decode(new byte[]{}, 10));
        // Decoded, but the result is never used.
        strings.decoding.StringDecoder.decode(new byte[]{}, 18);
        return value;
    }
}
