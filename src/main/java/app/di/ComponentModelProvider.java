/*
 * Supplies the Marker kept in appScope.appStatus on each get() call.
 */
package app.di;

import app.base.Marker;

import java.util.Objects;

public final class ComponentModelProvider implements oooooOOO.oO0OOOO0.oO0OOOO0 {
    public final AppScope appScope;

    public ComponentModelProvider(AppScope appScope) {
        this.appScope = appScope;
    }

    @Override
    public Object get() {
        Marker appStatus = appScope.appStatus;
        // Throws NullPointerException with this message when appStatus is unset, so callers never
        // receive null.
        Objects.requireNonNull(appStatus, "Cannot return null from a non-@Nullable @Provides method");
        return appStatus;
    }
}
