package ad.manager.loader;

import app.base.AppComponentHolder;
import app.registry.ComponentRegistry;

/**
 * The ad layer's shared manager under the name its loaders use: the app's AdCenter (top activity, ad containers,
 * attached ad views), with the application the loaders build their ads with. AdCenter.getShared() gives the same
 * instance.
 */
public class AdManager extends AdCenter {

    public AdManager() {
        // Before the application's initializer has run, AdManager2.applicationAttachBaseContext sets it.
        if (AppComponentHolder.INSTANCE.getAppComponent() != null) {
            application = AppComponentHolder.INSTANCE.getApplication();
        }
    }

    public static AdManager getShared() {
        return (AdManager) ComponentRegistry.getInstance(AdManager.class);
    }

    public static AdManager getInstance() {
        return getShared();
    }

    /** Closes the ad shown at [positionName]. */
    public void onAdClosed(String positionName) {
        closeYuansAd(positionName);
    }
}
