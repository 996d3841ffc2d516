/*
 * Supplies the work HandlerThread kept by the WorkThreadHolder singleton on each get() call.
 */
package app.di;

import android.os.HandlerThread;

import app.util2.WorkThreadHolder;

import java.util.Objects;

public final class HandlerThreadProvider implements oooooOOO.oO0OOOO0.oO0OOOO0 {
    public final AppScope appScope;

    public HandlerThreadProvider(AppScope appScope) {
        this.appScope = appScope;
    }

    @Override
    public Object get() {
        WorkThreadHolder instance = WorkThreadHolder.INSTANCE;
        HandlerThread value = instance.getWorkThread();
        // Throws NullPointerException with this message if the holder returns no thread, instead
        // of handing null to the caller.
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
