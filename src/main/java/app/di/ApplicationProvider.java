/*
 * Supplies the Application held in appScope.baseApp on each get() call.
 */
package app.di;

import android.app.Application;

import java.util.Objects;

public final class ApplicationProvider implements oooooOOO.oO0OOOO0.oO0OOOO0 {
    public final AppScope appScope;

    public ApplicationProvider(AppScope appScope) {
        this.appScope = appScope;
    }

    @Override
    public Object get() {
        Application application = appScope.baseApp.application;
        // Throws NullPointerException carrying this message rather than returning null; a null
        // baseApp already throws on the read above.
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
}
