/*
 * Holds the Kuaishou SDK's one-time initialization flag and per-ad state, each map keyed by
 * AdParam.getId(). Loader callbacks in this package fill these maps: the full-screen loader writes
 * fullScreenAds and the reward loader writes rewardVideoAds. release drops an id's interaction
 * listener entry and closes its AdParam, and getOrientation maps the screen orientation to 2 or 1.
 */
package ad.kuaishou.agent;

import ad.manager.loader.AdManager;
import ad.manager.loader.AdParam;
import ad.nativeui.MixNativeAd;
import ad.manager.core.nativeui.HeadlineMessageMManager;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.util.SparseArray;

import app.feed.api.callback.AdLogger;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.SdkConfig;

public class KsAdManager {

    /**
     * Static, so every KsAdManager shares it; it is set only after KsAdSDK.init returns, so an
     * init that throws leaves it false.
     */
    public static boolean sdkInitialized;

    public static void initSdk(Application application, String key) {
        if (sdkInitialized) {
            // 只允许初始化一次
            return;
        }
        // The key argument becomes the app id, and notifications and SDK debug output are switched
        // on whatever the caller passes.
        KsAdSDK.init(application, new SdkConfig.Builder()
                .appId(key)
                .showNotification(true)
                .debug(true)
                .build());

        sdkInitialized = true;
    }
    
    /**
     * KsRewardVideoLoader stores the first loaded ad here and removes it when the play-again page
     * is dismissed.
     */
    public SparseArray<KsRewardVideoAd> rewardVideoAds = new SparseArray<>();

    public SparseArray<KsFullScreenVideoAd> fullScreenAds = new SparseArray<>();
    
    public SparseArray<Boolean> bidWinFlags = new SparseArray<>();
    
    public SparseArray<MixNativeAd> splashAds = new SparseArray<>();

    public SparseArray<HeadlineMessageMManager> interactionListeners = new SparseArray<>();
    

    public boolean debugMode = false;

    // Returns 2 for landscape, 1 otherwise
    public int getOrientation(Activity activity) {
        // The top activity is consulted only when no activity is passed; if both are null the
        // result is 1.
        if (activity != null) {
            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                return 2;
            }
        } else if (AdManager.getShared().getTopActivity() != null) {
            if (AdManager.getShared().getTopActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                return 2;
            }
        }
        return 1;
    }


    
    /**
     * An id with no listener just logs null; the entry is removed before the param is closed.
     */
    public void release(AdParam adParam) {
        
        HeadlineMessageMManager interactionListener = interactionListeners.get(adParam.getId());
        AdLogger.logDebug(interactionListener);
        interactionListeners.remove(adParam.getId());
        
        adParam.close();
    }
}
