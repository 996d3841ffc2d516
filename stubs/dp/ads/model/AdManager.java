// Stands in for the content SDK's ad manager (com.bytedance.sdk.dp's ad module, under the shrunk package ads.model):
// no ad service is rebuilt, so no request is ever filled. Nothing is cached or ready, no ad is inserted, the listener
// maps stay empty (lookups find none), loads and preloads are dropped, and released keys are forgotten.
package ads.model;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.HashMap;
import java.util.Map;

public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public final Map<Object, IDPAdListener> listeners = new HashMap<>();
    public final Map<Object, IDPAdListener> adListeners = new HashMap<>();
    public final Map<Object, IDPAdListener> listenerMap = new HashMap<>();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void setAdListener(int mode, Object request, IDPAdListener listener) {
    }

    public void requestAd(int mode, Object request, IDPAdListener listener) {
    }

    public void requestInnerAd(int mode, Object request, IDPAdListener listener) {
    }

    public void loadAd(int mode, Object request, IDPAdListener listener) {
    }

    public void loadAd(Object request, Object holder, Object callback) {
    }

    public void load(int mode, Object request, IDPAdListener listener) {
    }

    public void load(Object helper, Object request, Object callback) {
    }

    public void preloadAd(int mode, Object request, IDPAdListener listener) {
    }

    public boolean preloadAd(Object request, int count) {
        return false;
    }

    public void preload(Object request, int count) {
    }

    public void fetchAd(Object request, int count) {
    }

    public boolean shouldInsertAd(Object request, int count) {
        return false;
    }

    public boolean canInsertAt(Object request, int count) {
        return false;
    }

    public boolean canInsertAd(Object request, int count) {
        return false;
    }

    public boolean isCached(Object request, int count) {
        return false;
    }

    public boolean isAdReady(Object request, int count) {
        return false;
    }

    public String getAdCodeId(Object request) {
        return "";
    }

    public String getRequestExtra(Object request) {
        return "";
    }

    public String getAdExtra(Object request) {
        return "";
    }

    public <T> T getAd(Object request) {
        return null;
    }

    public <T> T getContract(Object request) {
        return null;
    }

    public <T> T createAd(Object params) {
        return null;
    }

    public <T> T createAdContract(Object data) {
        return null;
    }

    public void remove(int key) {
        forget(key);
    }

    public void removeAd(int key) {
        forget(key);
    }

    public void releaseAd(int key) {
        forget(key);
    }

    public void release(int key) {
        forget(key);
    }

    public void unregister(int key) {
        forget(key);
    }

    private void forget(int key) {
        listeners.remove(key);
        adListeners.remove(key);
        listenerMap.remove(key);
    }
}
