/*
 * Supplies the AppInitializer in appScope.baseApp, the object whose application field the Context
 * and Application providers read.
 */
package app.di;

import app.base.AppInitializer;

import java.util.Objects;

public final class OptionsProvider implements oooooOOO.oO0OOOO0.oO0OOOO0 {
    public final AppScope appScope;

    public OptionsProvider(AppScope appScope) {
        this.appScope = appScope;
    }

    @Override
    public Object get() {
        AppInitializer baseApp = appScope.baseApp;
        // Throws NullPointerException with this message when baseApp is unset.
        Objects.requireNonNull(baseApp, "Cannot return null from a non-@Nullable @Provides method");
        return baseApp;
    }
}
