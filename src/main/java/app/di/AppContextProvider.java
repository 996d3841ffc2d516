/*
 * Supplies the Application held in appScope.baseApp, typed as a Context by its callers, on each
 * get() call.
 */
package app.di;

import android.app.Application;

import java.util.Objects;

public final class AppContextProvider implements oooooOOO.oO0OOOO0.oO0OOOO0 {
    public final AppScope appScope;

    public AppContextProvider(AppScope appScope) {
        this.appScope = appScope;
    }

    @Override
    public Object get() {
        Application application = appScope.baseApp.application;
        // Throws NullPointerException with this message when the application is unset; a null
        // baseApp fails one step earlier.
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
}
