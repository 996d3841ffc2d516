/*
 * Shows splash ads in two ways. loadSplash inflates a splash layout into AdManager's "splash"
 * container, optionally adds a static view from SplashConfig and lets the SDK fetch and show an ad
 * there. showLoadedAd places an already fetched SplashAD into a provider's view once layout has
 * run. Both paths share one singleton's state: splashRoot, the current callback, the showing and
 * adPresented flags, and a handler carrying a 6000 ms timeout. Listener events go to the callback
 * when one is set and are otherwise reported as static "gdt" events with the placement id.
 */
package ad.baidu;

import adconfig.SplashConfig;
import ad.manager.loader.AdManager;
import ad.manager.loader.AdParam;
import ad.manager.loader.AdViewProvider;
import app.feed.api.callback.AdLogger;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.e.R;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

public class GdtSplashAd {
    private RelativeLayout splashRoot;
    private AdParam callback = null;
    private ViewGroup splashContainer;
    private TextView skipView;
    /**
     * Set at the start of either show path and cleared only by release; timeoutRunnable and close
     * both check it.
     */
    public boolean showing = false;
    private String placementId = "";
    private Handler handler = new Handler();
    /**
     * Set by onADPresent; close reports a close event only while this and showing are both true.
     */
    private boolean adPresented = false;
    private static GdtSplashAd instance;


    /**
     * Posted 6000 ms after showAd in showLoadedAd; it closes only if the splash is still showing,
     * and release removes it so a closed splash is not closed again.
     */
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (showing) {
                close();
            }
        }
    };

    /**
     * A root left from an earlier show is detached and its callback closed before the new callback
     * replaces it. The container and skip view ids are looked up by name at runtime in the top
     * activity's package, and the root is handed to the provider under "splash".
     */
    public void showLoadedAd(AdViewProvider i_activity, final SplashAD splashAD, AdParam adParam) {
        showing = true;
        AdLogger.logInfo("ad-gdt", "GDTSplash   Open awaken splash");
        if (splashRoot != null) {
            ViewGroup rootview = (ViewGroup) splashRoot.getParent();
            if (rootview != null) {
                rootview.removeView(splashRoot);
            }
            if (callback != null) {
                callback.close();
            }
        }
        this.callback = adParam;
        final Activity activity = i_activity.getActivity();
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        splashRoot = (RelativeLayout) layoutInflater.inflate(R.layout.gdt_activity_splash, null);
        int splashcontainerid = AdManager.getShared().application.getResources().getIdentifier("splash_container", "id", AdManager.getShared().getTopActivity().getPackageName());
        int skip_viewid = AdManager.getShared().application.getResources().getIdentifier("skip_view", "id", AdManager.getShared().getTopActivity().getPackageName());
        i_activity.addADView(splashRoot, "splash");
        splashContainer = (ViewGroup) splashRoot.findViewById(splashcontainerid);
        skipView = (TextView) splashRoot.findViewById(skip_viewid);
        skipView.setVisibility(View.INVISIBLE);
        splashContainer.setVisibility(View.VISIBLE);
        ViewTreeObserver viewTreeObserver = splashContainer.getViewTreeObserver();
        // Showing waits for the first global layout so the container has a measured size; the
        // listener removes itself, so showAd and the timeout run once.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                AdLogger.logInfo("ad-gdt", "AdContainer height = " + splashContainer.getHeight());
                splashAD.showAd(splashContainer);
                handler.postDelayed(timeoutRunnable, 6000);
                splashContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }

    public GdtSplashAd() {
        instance = this;
    }

    /**
     * The constructor assigns instance itself, so the new object is reached through the field.
     */
    public static GdtSplashAd getInstance() {
        if (instance == null) new GdtSplashAd();
        return instance;
    }

    /**
     * The SDK is initialized and showing is set before the ids are checked; an empty or null appid
     * or placementid fails and closes any existing callback, then close releases the view state.
     */
    @SuppressLint("AllowAllHostnameVerifier")
    public void loadSplash(final String placementid, String appid, final String activityName) {
        AdLogger.logInfo("ad-gdt", "GDTSplash   Open first splash");
        GdtSdkInitializer.initSdk(appid);
        showing = true;

        if (appid == null || appid.length() == 0 || placementid == null || placementid.length() == 0) {

            // The finished and failed checks stop a second onOpenFailed, but callback.close is
            // reached whenever a callback is set.
            if (callback != null) {
                if (!callback.finished) {
                    if (!callback.failed) {
                        callback.onOpenFailed("", "", "", "appId or code is null");
                    }
                }
                callback.close();
            }
            close();
            return;
        }
        placementId = placementid;
        LayoutInflater layoutInflater = AdManager.getShared().getTopActivity().getLayoutInflater();
        splashRoot = (RelativeLayout) layoutInflater.inflate(R.layout.gdt_activity_splash, null);
        int splashcontainerid = AdManager.getShared().getTopActivity().getResources().getIdentifier("splash_container", "id", AdManager.getShared().getTopActivity().getPackageName());
        int skip_viewid = AdManager.getShared().getTopActivity().getResources().getIdentifier("skip_view", "id", AdManager.getShared().getTopActivity().getPackageName());
        // The root fills the "splash" container of AdManager, and the ad container inside it is
        // found by the looked-up id.
        AdManager.getShared().getAdContainer("splash").addView(splashRoot, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        splashContainer = (ViewGroup) splashRoot.findViewById(splashcontainerid);
        // createSplashView may return null, so the static view is added only when one is produced;
        // the SDK's ad goes into the same container.
        View adstaticview = SplashConfig.getInstance().createSplashView(AdManager.getShared().getTopActivity(), false);
        if (adstaticview != null) {
            splashContainer.addView(adstaticview);
        }
        skipView = (TextView) splashRoot.findViewById(skip_viewid);
        skipView.setVisibility(View.INVISIBLE);
        fetchAd(AdManager.getShared().getTopActivity(), splashContainer, placementid);
    }

    /**
     * Each listener method reads callback and placementId through the getters when the event
     * arrives, so it uses the singleton's state at that moment rather than when the fetch started.
     */
    private void fetchAd(Activity defaultActivity, ViewGroup splashContainer, String placementid) {
        SplashAD splashAD = new SplashAD(defaultActivity, placementid, new SplashADListener() {
            @Override
            public void onNoAD(AdError error) {
                AdLogger.logInfo("ad-gdt", "GDTSplash   LoadSplashADFail, eCode=" + error.getErrorCode() + ", errorMsg=" + error.getErrorMsg());

                // close runs first, so the callback is closed before onLoadFailed is delivered to
                // it.
                close();
                if (getCallback() != null) {
                    getCallback().onLoadFailed("", "", String.valueOf(error.getErrorCode()), error.getErrorMsg());
                } else {
                    AdParam.reportEvent("gdt", AdParam.AdStatus.LOADFAIL, getPlacementId());
                }
            }

            @Override
            public void onADClicked() {
                AdLogger.logInfo("ad-gdt", "GDTSplash   SplashADClicked");
                if (getCallback() != null) {
                    getCallback().onClicked2();
                } else {
                    AdParam.reportEvent("gdt", AdParam.AdStatus.CLICKED, getPlacementId());
                }
            }

            @Override
            public void onADDismissed() {
                AdLogger.logInfo("ad-gdt", "GDTSplash   onADDismissed");
                close();
            }

            @Override
            public void onADExposure() {
                AdLogger.logInfo("ad-gdt", "GDTSplash   SplashADExposure");
            }

            @Override
            public void onADLoaded(long l) {
                AdLogger.logInfo("ad-gdt", "GDTSplash   onADLoaded  l = " + l);
                // Without a callback, a load is recorded as two events, LOADDATA then LOADSUCC.
                if (getCallback() != null) {
                    getCallback().onBannerLoaded();
                } else {
                    AdParam.reportEvent("gdt", AdParam.AdStatus.LOADDATA, getPlacementId());
                    AdParam.reportEvent("gdt", AdParam.AdStatus.LOADSUCC, getPlacementId());
                }
            }


            @Override
            public void onADPresent() {
                AdLogger.logInfo("ad-gdt", "GDTSplash   SplashADPresent");
                if (getCallback() != null) {
                    getCallback().reportExposure();
                } else {
                    AdParam.reportEvent("gdt", AdParam.AdStatus.SHOW, getPlacementId());
                }
                adPresented = true;
            }


            @Override
            public void onADTick(long l) {
                AdLogger.logInfo("ad-gdt", "GDTSplash   SplashADTick " + l + "ms");
                // The text shows remaining whole seconds rounded: l = 2400 gives 2 and l = 400
                // gives 0.
                skipView.setText(String.format("%d \u70b9\u51fb\u8df3\u8fc7", Math.round(l / 1000f)));
                // With l = 400 the text holds 0 and 400 % 1000 is 400, below 500, so the splash
                // closes here without waiting for dismissal.
                if (skipView.getText().toString().contains(String.valueOf(0)) && l % 1000 < 500) {
                    AdLogger.logDebug("ad-gdt", "GDTSplash   End of countdown!");
                    close();
                }

            }

        }, 0);
        splashAD.fetchAndShowIn(splashContainer);
    }

    private AdParam getCallback() {
        return callback;
    }

    private String getPlacementId() {
        return placementId;
    }

    /**
     * Order matters: the callback is closed first, a close event is reported only if an ad was
     * presented while still showing, and release then clears showing, so a repeated close reports
     * no second event.
     */
    public void close() {
        if (callback != null) {
            callback.close();
        }
        if (adPresented && showing) {
            AdParam.reportEvent("gdt", AdParam.AdStatus.CLOSE, placementId);
        }
        release();
    }

    /**
     * Hands splashRoot to AdLogger.removeFromParent, drops the reference, cancels any pending
     * timeout and clears showing; callback and adPresented are left as they are.
     */
    public void release() {
        AdLogger.removeFromParent(splashRoot);
        splashRoot = null;
        if (handler != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
        showing = false;
    }
}
