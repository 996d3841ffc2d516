/*
 * Abstract hook for setting up app-level code with the Application, returning a boolean result.
 */
package app.track;

import android.app.Application;

public abstract class AppInitializer {

    public abstract boolean initApp(Application app);

}
