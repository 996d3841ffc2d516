/*
 * Shows a Baidu splash ad over the app by inflating a layout into the manager's "splash" container
 * and loading the ad into an inner container. The layout is removed on dismiss, on failure or when
 * the landing page closes. Each event is reported through AdParam.reportEvent under "baidu" with
 * the ad id. A static field keeps the most recently constructed instance for getInstance.
 */
package ad.baidu;

import app.image.MainHandler;
import adconfig.SplashConfig;
import ad.manager.loader.AdManager;
import ad.manager.loader.AdParam;
import app.feed.api.callback.AdLogUtil;
import ad.res.main.R;
import ad.baidu2.BaiduAdAdapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;

public class SplashAgent {
    /**
     * When non-null, this layout is attached, so openSplash reuses it instead of adding a second
     * one.
     */
    private RelativeLayout splashView;
    private SplashAd splashAd;
    /**
     * This is the inner container inside splashView; it receives both the config view and the ad.
     */
    private RelativeLayout adContainer;

    public void openSplash(final String adId, String mediaId, String customId) {
        // The SDK config is built and initialised on every call, with mediaId as the app id.
        BDAdConfig builder = new BDAdConfig.Builder()
                .setAppsid(mediaId).build(AdManager.getShared().application);
        builder.init();
        // Inflated once per show cycle; removeSplash sets it to null, so the next call inflates
        // the layout and attaches it again.
        if (splashView == null) {
            splashView = (RelativeLayout) View.inflate(AdManager.getShared().getTopActivity(),
                    R.layout.activity_splash_baidu1, null);
            AdManager.getShared().getAdContainer("splash").addView(splashView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
         adContainer = splashView.findViewById(R.id.splash_container);
        // Each call adds a fresh view from SplashConfig, when it gives one, to the container before
        // the ad is loaded into it.
        View splashConfigView = SplashConfig.getInstance().createSplashView(AdManager.getShared().getTopActivity(), false);
        if (splashConfigView != null) adContainer.addView(splashConfigView);
        adContainer.setVisibility(View.VISIBLE);
        splashView.setVisibility(View.VISIBLE);
        // The size and the extras go to the SDK as given, and each extra is a string key-value
        // pair.
        RequestParameters.Builder parambuilder=new RequestParameters.Builder()
                .setHeight(1280)
                .setWidth(720)
                .addExtra("timeout", "4200")
                .addExtra("fetchAd", "false")
                .addExtra("displayDownloadInfo", "true")
                .addExtra("use_dialog_frame", "false");
        RequestParameters requestParameters=parambuilder.build();
        this.splashAd = new SplashAd(AdManager.getShared().getTopActivity(), adId, requestParameters,  new SplashInteractionListener() {
            @Override
            public void onAdClick() {
                Log.i(BaiduAdAdapter.TAG, "onAdClick");
                AdParam.reportEvent("baidu",AdParam.AdStatus.CLICKED,adId);
            }

            @Override
            public void onAdPresent() {
                Log.i(BaiduAdAdapter.TAG, "onAdPresent");
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdDismissed() {
                Log.i(BaiduAdAdapter.TAG, "onAdDismissed");
                // A dismiss counts as both shown and closed, and onLpClosed reports the same pair.
                AdParam.reportEvent("baidu",AdParam.AdStatus.SHOW,adId);
                AdParam.reportEvent("baidu",AdParam.AdStatus.CLOSE,adId);
                removeSplash();
            }

            @Override
            public void onAdFailed(String reason) {
                Log.i(BaiduAdAdapter.TAG, "baidu加载失败:" + reason);
                AdParam.reportEvent("baidu",AdParam.AdStatus.LOADFAIL,adId);
                // A failure removes the whole layout, the config view included.
                removeSplash();
            }

            @Override
            public void onLpClosed() {
                Log.i(BaiduAdAdapter.TAG, "lp页面关闭");
                AdParam.reportEvent("baidu",AdParam.AdStatus.SHOW,adId);
                AdParam.reportEvent("baidu",AdParam.AdStatus.CLOSE,adId);
                removeSplash();
            }

            @Override
            public void onADLoaded() {
                Log.i(BaiduAdAdapter.TAG, "onADLoaded");
                AdParam.reportEvent("baidu",AdParam.AdStatus.LOADSUCC,adId);
            }

            @Override
            public void onAdCacheSuccess() {

            }

            @Override
            public void onAdCacheFailed() {

            }
        });
        // loadAndShow loads the ad and renders it into adContainer in one step, so no separate
        // show call follows.
        splashAd.loadAndShow(adContainer);
    }

    /**
     * The removal is posted to MainHandler.handler, not done inline. Repeated calls do no harm,
     * because a later run finds splashView already null.
     */
    public void removeSplash() {
        Runnable removeTask = new Runnable() {
            @Override
            public void run() {
                if (splashView != null) {
                    AdLogUtil.removeView(splashView);
                    splashView = null;
                }
            }
        };
        MainHandler.handler.post(removeTask);
    }

    /**
     * Holds the last constructed instance, and each constructor call overwrites it.
     */
    public static SplashAgent baiduSplash;

    public SplashAgent() {
        baiduSplash = this;
    }

    /**
     * Returns the stored instance, or builds one whose constructor stores itself, so later calls
     * get that same object.
     */
    public static SplashAgent getInstance() {
        return baiduSplash == null ? (new SplashAgent()) : baiduSplash;
    }
}
