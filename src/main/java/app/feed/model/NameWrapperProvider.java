/*
 * Creates a new EventTracker from the current name on each get(); any failure of the name
 * provider, such as its null check, propagates.
 */
package app.feed.model;

import o00Ooo.o000ooO0.o000ooO0;

public final class NameWrapperProvider implements o000ooO0 {
    public final o000ooO0<String> nameProvider;

    public NameWrapperProvider(o000ooO0<String> nameProvider) {
        this.nameProvider = nameProvider;
    }

    @Override
    public Object get() {
        String name = nameProvider.get();
        return new EventTracker(name);
    }
}
