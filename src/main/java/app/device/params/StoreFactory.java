/*
 * Holds a log tag prefix and a shared factory that builds a ContextIdStore from a Context.
 */
package app.device.params;

import android.content.Context;

public final class StoreFactory {
    public static final String tagPrefix = (StoreFactory.class.getSimpleName() + "#");
    public static ObjectFactory<ContextIdStore> factory = new ObjectFactory<ContextIdStore>() {
        @Override
        public ContextIdStore create(Object... objArr) {
            // The first argument must be a Context, or the cast throws.
            return new ContextIdStore((Context) objArr[0]);
        }
    };
}
