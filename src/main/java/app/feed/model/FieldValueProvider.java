/*
 * Supplies the Resolver stored in a TaggedValue's value field through the Provider interface,
 * after checking that it is present.
 */
package app.feed.model;

import java.util.Objects;

import app.text.codec.EncodedStringResolver;
import app.net.http.client.internal.resolve.Resolver;

import di.core.Provider;

public final class FieldValueProvider implements Provider {
    public final TaggedValue holder;
    public FieldValueProvider(TaggedValue holder) {
        this.holder = holder;
    }

    @Override public Object get() { return providersRefreshed(this.holder.value); }

    /**
     * Returns the same instance unchanged, and a null instance throws NullPointerException rather
     * than being passed on.
     */
    private static Resolver providersRefreshed(Resolver instance) {
        Objects.requireNonNull(instance, EncodedStringResolver.decode(new byte[]{}, 20));
        return instance;
    }
}
