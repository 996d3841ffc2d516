/*
 * Returns a new Handler bound to the main thread's Looper on every get() call, so callers never
 * share one Handler.
 */
package app.di;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerProvider implements oooooOOO.oO0OOOO0.oO0OOOO0 {
    public final AppScope appScope;

    public MainHandlerProvider(AppScope appScope) {
        this.appScope = appScope;
    }

    @Override
    public Object get() {
        return new Handler(Looper.getMainLooper());
    }
}
