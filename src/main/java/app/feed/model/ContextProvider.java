/*
 * Supplies a Context through the Provider interface, read from the handler held inside the given
 * RequestKey.
 */
package app.feed.model;

import android.content.Context;

import java.util.Objects;

import di.core.Provider;

public final class ContextProvider implements Provider {
    public final RequestKey holder;
    public ContextProvider(RequestKey holder) {
        this.holder = holder;
    }

    @Override public Object get() { return providersRefreshed(this.holder.handler); }

    /**
     * Throws NullPointerException when getContext returns null, so get never hands out a null
     * Context.
     */
    private static Context providersRefreshed(SnapshotSyncer instance) {
        Context context = instance.getContext();
        Objects.requireNonNull(context, strings.decoding.StringDecoder.decode(new byte[]{}, 25));
        return context;
    }
}
