/*
 * Loads splash ads through the SDK and shows them later, keyed by the request's id. loadSplash
 * builds a 720x1280 request, starts loading and stores the SplashAd in pendingAds under
 * info.getId(). The shared interactionListener reports the result to requestInfo after a 2000 ms
 * delay, either directly or through a bidding callback that carries the ad's eCPM. openSplash
 * takes the stored ad for the same id out of pendingAds and shows it in the provider's parent
 * view. Dismissal, landing-page close or failure end in removeSplash on the main handler. Only one
 * requestInfo and one currentCallback are held, so each new load or open replaces the previous
 * one.
 */
package ad.baidu;

import static ad.baidu2.BaiduAdAdapter.TAG;

import ad.manager.loader.AdManager;
import ad.manager.loader.AdParam;
import ad.manager.loader.AdViewProvider;
import app.image.MainHandler;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;

import java.lang.ref.SoftReference;

public class BaiduSplashAd {
    private SplashAd splashAd;
    private SoftReference<ViewGroup> containerRef;
    private ViewGroup container;
    public SplashInteractionListener interactionListener;

    private static BaiduSplashAd instance;
    private AdParam currentCallback;
    private ViewGroup adContainer;

    private AdParam requestInfo = null;
    /**
     * Ads keyed by AdParam id: an entry is put by loadSplash and removed on open, on load failure
     * or by clearTimeOutAd, so each loaded ad can be shown at most once.
     */
    private SparseArray<SplashAd> pendingAds = new SparseArray<>();

    /**
     * Fails the callback when the provider has no activity or when no ad is stored for the
     * callback's id, for example after a load failure or clearTimeOutAd; the finished and failed
     * checks keep onOpenFailed from firing twice.
     */
    public void openSplash(final AdParam callback, AdViewProvider provider) {
        this.currentCallback = callback;
        container = provider.getParentView();
        if (provider.getActivity() == null) {
            Log.i(TAG, "Splash open failed,adContainer is null");
            if (!callback.finished) {
                if (!callback.failed) {
                    callback.onOpenFailed("", "", "", "adContainer is null");
                }
            }
            return;
        }
        // The entry is removed before showing, so a second openSplash with the same id reports
        // "Splash is null" instead of showing the same ad again.
        splashAd = pendingAds.get(callback.getId());
        if (splashAd != null) {
            pendingAds.remove(callback.getId());
            splashAd.show(container);
        } else {
            if (!callback.finished) {
                if (!callback.failed) {
                    callback.onOpenFailed("", "", "", "Splash is null");
                }
            }
        }
    }

    /**
     * Runs on the main handler because it touches views; it destroys the current splashAd and then
     * clears every child of container, not only the ad's view, and does nothing at all while
     * container is null.
     */
    public void removeSplash() {
        Runnable removeTask = new Runnable() {
            public void run() {
                if (container != null) {
                    if (splashAd != null) {
                        splashAd.destroy();
                        splashAd = null;
                    }
                    ViewGroup group = container;
                    if (group != null) {
                        group.removeAllViews();
                    }
                }

            }
        };
        MainHandler.handler.post(removeTask);
    }

    /**
     * Registers itself as the static instance, so getInstance returns the most recently
     * constructed object; interactionListener is shared by every SplashAd that loadSplash creates.
     */
    public BaiduSplashAd() {
        new SparseArray<>();
        containerRef = new SoftReference<>(adContainer);
        container = (ViewGroup) containerRef.get();
        interactionListener = new SplashInteractionListener() {

            @Override
            public void onAdCacheSuccess() {
                Log.i(TAG, "BaiduSplash onAdCacheSuccess");
            }

            @Override
            public void onAdCacheFailed() {
                Log.i(TAG, "BaiduSplash onAdCacheFailed");
            }

            @Override
            public void onADLoaded() {
                //广告加载成功通知
                if (requestInfo != null) {
                    Log.i(TAG, "BaiduSplash onADLoaded");
                    // The runnable reads requestInfo when it runs, 2000 ms after the load notice,
                    // not when the ad loaded.
                    Runnable delayed = new Runnable() {
                        @Override
                        public void run() {
                            // In bidding mode the request is not marked loaded yet: a
                            // BiddingCallback is attached and the eCPM is passed on, and onLoaded
                            // happens only through onWin; if the ad has already left pendingAds,
                            // nothing is reported.
                            if (requestInfo.isBidding()) {
                                final SplashAd loadedAd = pendingAds.get(requestInfo.getId());
                                if (loadedAd == null) {
                                    return;
                                }
                                Log.i(TAG, "BaiduSplash bid onADLoaded" + loadedAd.getECPMLevel());
                                requestInfo.biddingCallback = new AdParam.BiddingCallback() {
                                            @Override
                                            public void onFail() {
                                                loadedAd.biddingFail("203");
                                            }

                                            @Override
                                            public void onWin() {
                                                // A win reports the ad's own eCPM level back to the
                                                // SDK as the price, then marks the request loaded.
                                                loadedAd.biddingSuccess(loadedAd.getECPMLevel());
                                                requestInfo.onLoaded();
                                            }
                                        };
                                // A non-empty level is parsed as an int, so "350" reaches
                                // setBiddingEcpm as 350; an empty level fails the load instead.
                                if (!TextUtils.isEmpty(loadedAd.getECPMLevel())) {
                                    int ecpm = Integer.parseInt(loadedAd.getECPMLevel());
                                    requestInfo.setBiddingEcpm(ecpm);
                                } else {
                                    requestInfo.onLoadFailed("", "", "", "ECPM\u7232\u7a7a");
                                }
                            } else {
                                requestInfo.onLoaded();
                            }
                        }
                    };
                    MainHandler.handler.postDelayed(delayed, 2000);
                }

            }

            @Override
            public void onAdPresent() {
                Log.i(TAG, "onAdPresent");
            }

            @Override
            public void onAdClick() {
                Log.i(TAG, "onAdClick");
                if (currentCallback != null) {
                    currentCallback.onClicked2();
                }
            }

            // Dismissal and landing-page close share one path: exposure is reported and the
            // callback passed to openSplash is closed before the views are cleared.
            @Override
            public void onAdDismissed() {
                Log.i(TAG, "onAdDismissed");
                if (currentCallback != null) {
                    currentCallback.reportExposure();
                    currentCallback.close();
                }
                removeSplash();
            }

            @Override
            public void onAdFailed(String errorMsg) {
                Log.i(TAG, "baidu\u52a0\u8f7d\u5931\u8d25:" + errorMsg);
                // Dropping the pending ad means a later openSplash for this request reports it
                // missing rather than showing a failed ad.
                if (requestInfo != null) {
                    pendingAds.remove(requestInfo.getId());
                    requestInfo.onLoadFailed("-20", "\u5e73\u53f0\u9519\u8bef", "arg0", errorMsg);
                }
                removeSplash();
            }

            @Override
            public void onLpClosed() {
                Log.i(TAG, "lp\u9875\u9762\u5173\u95ed");
                if (currentCallback != null) {
                    currentCallback.reportExposure();
                    currentCallback.close();
                }
                removeSplash();
            }
        };
        instance = this;
    }



    /**
     * The constructor assigns instance itself, so the object created here is reached through the
     * field rather than the expression.
     */
    public static BaiduSplashAd getInstance() {
        if (instance == null) new BaiduSplashAd();
        return instance;
    }

    /**
     * Makes the request's ad unavailable to openSplash and to the delayed bidding path; a null
     * callback is ignored.
     */
    public void clearTimeOutAd(AdParam callback) {
        if (callback != null) {
            pendingAds.remove(callback.getId());
        }
    }

    /**
     * Each call replaces requestInfo, which the listener reads when it reports results. The
     * SplashAd is built for AdManager's top activity with a 5200 timeout extra, and it is stored
     * under the request id after load() is called so the delayed callbacks can find it.
     */
    public void loadSplash(AdParam info) {
        requestInfo = info;
        RequestParameters.Builder paramBuilder = new RequestParameters.Builder().setHeight(1280)
                .setWidth(720)
                .addExtra("timeout", "5200")
                .addExtra("fetchAd", "false")
                .addExtra("displayDownloadInfo", "true")
                .addExtra("use_dialog_frame", "false");
        Log.i(TAG, info.getCode() + "SDKManager.getInstance().getCurrentActivity()" + (AdManager.getShared().getTopActivity() == null));
        SplashAd splashAd = new SplashAd(AdManager.getShared().getTopActivity(), info.getCode(),
                paramBuilder.build(), interactionListener);
        splashAd.load();
        pendingAds.put(info.getId(), splashAd);
    }

}
