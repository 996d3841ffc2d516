package ads.model;

import java.util.List;

/**
 * An ad loader of the content SDK's ad module for one request; a listener hears of the loaded ads or the error.
 */
public abstract class AdLoadCallback {
    public final AdRequest request;

    public AdLoadCallback(AdRequest request) {
        this.request = request;
    }

    public abstract void load();

    /**
     * Loads the ads of one cover into the listener; a loader of this module that takes a cover overrides it.
     */
    public void loadAd(AdDataHolder dataHolder, AdLoadListener listener) {
    }

    public interface AdLoadListener {
        void onError(int code, String message);

        void onLoaded(List<AdCenter> ads);
    }
}
