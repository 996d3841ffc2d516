/*
 * Builds a default Gson on every get() call and also stores it in the static field
 * oooo0OOo.oO0OOOO0.oO0OOOO0.oO0OOOO0.oOOOO.
 */
package app.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonProvider implements oooooOOO.oO0OOOO0.oO0OOOO0 {
    public final AppScope appScope;

    public GsonProvider(AppScope appScope) {
        this.appScope = appScope;
    }

    @Override
    public Object get() {
        Gson gson = new GsonBuilder().create();
        // A freshly built instance is never the same reference as the stored one, so each call
        // overwrites the earlier Gson.
        if (oooo0OOo.oO0OOOO0.oO0OOOO0.oO0OOOO0.oOOOO != gson) {
            oooo0OOo.oO0OOOO0.oO0OOOO0.oO0OOOO0.oOOOO = gson;
        }
        return gson;
    }
}
