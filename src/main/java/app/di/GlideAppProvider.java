/*
 * Turns the Application from the injected provider into a GlideRequests object on each get() call,
 * by passing it to OooOOO0.oOoOo00O.oO0OOOO0.oOoOo0.OooOOO0.
 */
package app.di;

import android.app.Application;

import app.glide.request.GlideRequests;

public final class GlideAppProvider implements oooooOOO.oO0OOOO0.oO0OOOO0 {
    public final AppScope appScope;
    public final oooooOOO.oO0OOOO0.oO0OOOO0<Application> applicationProvider;

    public GlideAppProvider(AppScope appScope, oooooOOO.oO0OOOO0.oO0OOOO0<Application> applicationProvider) {
        this.appScope = appScope;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        Application application = applicationProvider.get();
        // The cast throws ClassCastException if that call returns anything other than a
        // GlideRequests.
        GlideRequests requests = (GlideRequests) OooOOO0.oOoOo00O.oO0OOOO0.oOoOo0.OooOOO0(application);
        return requests;
    }
}
