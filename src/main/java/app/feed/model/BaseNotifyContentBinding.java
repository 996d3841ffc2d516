/*
 * Builds a new NewsRepository on each get() from the string its provider returns, keeping no
 * instance between calls.
 */
package app.feed.model;

import o00Ooo.o000ooO0.o000ooO0;

public final class BaseNotifyContentBinding implements o000ooO0 {
    public final o000ooO0<String> provider;

    public BaseNotifyContentBinding(final o000ooO0<String> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new NewsRepository(provider.get());
    }
}
