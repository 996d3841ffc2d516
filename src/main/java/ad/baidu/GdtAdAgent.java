/*
 * Loads, shows and tears down interstitial ("plaque") and banner ads through the com.qq.e unified
 * SDK, and reports each stage back to the AdParam that asked for it. Per-ad state lives in
 * SparseArrays keyed by adParam.getId(). The load methods create SDK objects and store them, the
 * show methods look them up, and the SDK listener callbacks update or remove those entries. For
 * plaques, loadPlaque must run before showPlaque, or showPlaque finds no entry and reports an open
 * failure. Non-bidding banners load inside showBanner itself, while bidding banners are loaded
 * earlier through refreshBanner and only attached in showBanner.
 */
package ad.baidu;

import ad.manager.loader.AdViewProvider;
import ad.manager.loader.AdManager;
import ad.manager.loader.AdParam;
import adconfig.SplashConfig;
import app.clientconfig.ClientConfig;
import app.feed.api.callback.AdLogger;

import android.app.Activity;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.qq.e.R;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

/**
 * 广点通SDK
 */
public class GdtAdAgent {
    /**
     * Interstitial objects by ad id: stored after loadAD is issued, read by showPlaque, and
     * removed by onADClosed or clearTimeOutAd.
     */
    private SparseArray<UnifiedInterstitialAD> plaqueAds = new SparseArray<>();

    /**
     * Whether each interstitial was actually opened: onADReceive stores false and onADOpened
     * stores true, and onADClosed reports exposure only when it finds true.
     */
    private SparseArray<Boolean> plaqueOpened = new SparseArray<>();
    /**
     * One flag shared by every banner, not kept per id; closeBanner clears it and showBanner sets
     * it at entry. Because it is checked after the non-bidding load, the attach step is skipped
     * only if closeBanner ran in between.
     */
    private boolean bannerShowing = true;
    /**
     * Wrapper layouts added to containers, kept by id so closeBanner can detach the right one.
     */
    private SparseArray<FrameLayout> bannerLayouts = new SparseArray<>();

    /**
     * Banner views by id; loadBanner stores them, showBanner attaches them, and the bidding
     * callbacks notify through them.
     */
    private SparseArray<UnifiedBannerView> bannerViews = new SparseArray<>();

    /**
     * Holds the view from the latest loadBanner call; onADReceive reads its request_id from this
     * field rather than from bannerViews.
     */
    private UnifiedBannerView bannerView;

    /**
     * Sizes the banner at a 6.4:1 aspect from the display width, halved in both directions when
     * titleGravity is 0. For example, width 1080 gives 1080x169 (1080/6.4 = 168.75, rounded), or
     * 540x84 when halved (84.375 rounded).
     */
    private FrameLayout.LayoutParams createLayoutParams(Activity context) {
        FrameLayout.LayoutParams bannerLayoutParams;
        Point point = new Point();
        context.getWindowManager().getDefaultDisplay().getSize(point);
        if (SplashConfig.getInstance().titleGravity == 0) {
            bannerLayoutParams = new FrameLayout.LayoutParams(point.x / 2, Math.round((float)point.x / 6.4f/2.0F));
        } else {
            bannerLayoutParams = new FrameLayout.LayoutParams(point.x, Math.round((float)point.x / 6.4f));
        }
        bannerLayoutParams.gravity = Gravity.CENTER;
        return bannerLayoutParams;
    }


    /**
     * Shows the interstitial loaded for this id as a popup over the container's activity. If none
     * is stored or there is no activity, failure is reported, but only while adParam is neither
     * finished nor failed, so a settled ad is not reported twice.
     */
    public void showPlaque(final AdParam adParam, AdViewProvider container) {
        UnifiedInterstitialAD unifiedInterstitialAD = plaqueAds.get(adParam.getId());
        if (unifiedInterstitialAD != null && container != null && container.getActivity() != null) {
            unifiedInterstitialAD.showAsPopupWindow(container.getActivity());
        } else {
            if (!adParam.finished && !adParam.failed) {
                adParam.onOpenFailed("", "", "",
                        "unifiedInterstitialAD is null or container|container's activity is null");
            }
        }
    }

    public void closePlaque(final AdParam adParam) {
        // A forced close happens only in automated-test mode; otherwise this does nothing and
        // cleanup is left to onADClosed.
        if (ClientConfig.getInstance().automatedTest) {
            plaqueAds.get(adParam.getId()).close();
        }
    }

    public void showBanner(final AdParam adParam, final AdViewProvider container) {
        bannerShowing = true;
        // 广告组件
        if (container != null && container.getActivity() != null) {
            // Non-bidding banners are created and requested here. Bidding ones were already loaded
            // by refreshBanner and sit in bannerViews.
            if (!adParam.isBidding()) {
                loadBanner(adParam);
            }
            if (bannerShowing) {
                FrameLayout bannerLayout = new FrameLayout(container.getActivity());
                bannerLayout.setId(R.id.dn_id_banner);
                // The view comes from bannerViews by id, so loadBanner must already have stored it
                // for this adParam.
                bannerLayout.addView(bannerViews.get(adParam.getId()), createLayoutParams(container.getActivity()));
                FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, AdLogger.dpToPx(AdManager.getShared().application, 50));
                adLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                container.addADView(bannerLayout, "banner");
                // Keeping the wrapper by id lets closeBanner remove exactly this layout from its
                // parent.
                bannerLayouts.put(adParam.getId(), bannerLayout);
            }
        } else {
            // Same guard as showPlaque: report the open failure only if the ad has not already
            // settled.
            if (!adParam.finished && !adParam.failed) {
                adParam.onOpenFailed("", "", "", "container or container's activity is null");
            }
            AdLogger.logInfo("ad-gdt", "GDTUnifiedAgent     container or container's activity is null");
        }
    }

    /**
     * 设置插屏广告视频播放时候的参数
     */
    private void setupPlaqueVideo(UnifiedInterstitialAD interstitialAD) {
        AdLogger.logInfo("ad-gdt", "GDTUnifiedAgent     Plaque type is video");
        interstitialAD.setVideoOption(new VideoOption.Builder()
                .build());
        // Limits the maximum video duration handed to the SDK to 10, before loadAD is called in
        // loadPlaque.
        interstitialAD.setMaxVideoDuration(10);
        // These media callbacks only log; none of them changes AdParam or the shared maps.
        interstitialAD.setMediaListener(new UnifiedInterstitialMediaListener() {
            @Override
            public void onVideoComplete() {
                AdLogger.logInfo("ad-gdt", "GDTUnifiedAgent     Plaque video complete");
            }

            @Override
            public void onVideoError(AdError adError) {
                AdLogger.logInfo("ad-gdt", "GDTUnifiedAgent     Plaque video Error,errorCode=" + adError.getErrorCode() + ",Msg=" + adError.getErrorMsg());
            }

            @Override
            public void onVideoInit() {
                AdLogger.logInfo("ad-gdt", "GDTUnifiedAgent     Plaque video init");
            }

            @Override
            public void onVideoLoading() {
                AdLogger.logInfo("ad-gdt", "GDTUnifiedAgent     Plaque video loading");
            }

            @Override
            public void onVideoPageClose() {
                AdLogger.logInfo("ad-gdt", "GDTUnifiedAgent     Plaque video page close");
            }

            @Override
            public void onVideoPageOpen() {
                AdLogger.logInfo("ad-gdt", "GDTUnifiedAgent     Plaque video page open");
            }

            @Override
            public void onVideoPause() {
                AdLogger.logInfo("ad-gdt", "GDTUnifiedAgent     Plaque video pause");
            }

            @Override
            public void onVideoReady(long l) {
                AdLogger.logInfo("ad-gdt", "GDTUnifiedAgent     Plaque video ready,duration-" + l);
            }

            @Override
            public void onVideoStart() {
                AdLogger.logInfo("ad-gdt", "GDTUnifiedAgent     Plaque video start");
            }
        });
    }

    private void loadBanner(final AdParam adParam) {
        // Builds a banner bound to the current top activity; results arrive asynchronously through
        // this listener.
        bannerView = new UnifiedBannerView(AdManager.getShared().getTopActivity(), adParam.getCode(), new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                // Without bidding, a missing ad is an open failure (openFail2). In bidding mode it
                // is a load failure, since no show has been attempted yet.
                if (!adParam.isBidding()) {
                    AdLogger.logDebug("ad-gdt", "GDTUnifiedAgent     unified banner load fail,errorCode=" + adError.getErrorCode() + ",errorMsg=" + adError.getErrorMsg());
                    adParam.openFail2(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                }else {
                    AdLogger.logDebug("ad-gdt", "GDTUnifiedAgent     unified banner load fail,errorCode=" + adParam.getSid() + adError.getErrorCode() + ",errorMsg=" + adError.getErrorMsg());
                    adParam.onLoadFailed("","",String.valueOf(adError.getErrorCode()),adError.getErrorMsg());
                }
            }

            @Override
            public void onADReceive() {
                AdLogger.logDebug("ad-gdt", "GDTUnifiedAgent     unified banner load success");
                // Copies the SDK's request_id into adParam extras only when present and non-empty.
                if (bannerView != null && bannerView.getExtraInfo() != null &&
                        !TextUtils.isEmpty((String) bannerView.getExtraInfo().get("request_id"))) {
                    adParam.putExtra("request_id", (String) bannerView.getExtraInfo().get("request_id"));
                }
                // onBannerLoaded fires in both modes; bidding mode then also sets up the win/loss
                // callback and the bid price.
                adParam.onBannerLoaded();
                if(adParam.isBidding()){
                    // The view is read back from bannerViews; if none is stored for this id, the
                    // load is reported failed and no bid is placed.
                    UnifiedBannerView unifiedBannerView = bannerViews.get(adParam.getId());
                    if(unifiedBannerView == null){
                        adParam.onLoadFailed("","","","unifiedBannerView==null");
                        return;
                    }
                    // Called later by the bidding flow: a loss sends a loss notice with the fixed
                    // arguments 1, 1, while a win sends the view's own eCPM as the winning price
                    // and then reports the ad loaded.
                    adParam.biddingCallback = new AdParam.BiddingCallback() {
                        @Override
                        public void onFail() {
                            AdLogger.logDebug("ad-gdt", "GDTUnifiedAgent     unified banner bid onFail");
                            unifiedBannerView.sendLossNotification(1, 1, "");
                        }

                        @Override
                        public void onWin() {
                            AdLogger.logDebug("ad-gdt", "GDTUnifiedAgent     unified banner bid onWin");
                            unifiedBannerView.sendWinNotification(unifiedBannerView.getECPM());
                            adParam.onLoaded();
                        }
                    };
                    // The bid submitted for this banner is the eCPM the SDK returned for it.
                    adParam.setBiddingEcpm(unifiedBannerView.getECPM());
                }
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                AdLogger.logDebug("ad-gdt", "GDTUnifiedAgent     unified banner close");
                // An SDK-side close goes through the same teardown as a caller-driven close.
                closeBanner(adParam);
            }

            @Override
            public void onADExposure() {
                AdLogger.logDebug("ad-gdt", "GDTUnifiedAgent     unified banner show");
                // Banner exposure is reported as soon as it is shown, unlike interstitials, which
                // report it only on close after an open.
                adParam.markShown();
                adParam.reportExposure();
            }

            @Override
            public void onADClicked() {
                AdLogger.logDebug("ad-gdt", "GDTUnifiedAgent     unified banner clicked");
                adParam.onClicked2();
            }
        });
        bannerView.loadAD();
        // Stored after loadAD is issued; showBanner and the bidding path read the view from here.
        bannerViews.put(adParam.getId(), bannerView);
    }

    /**
     * Drops the stored interstitial for this id without closing or destroying it, so a later
     * showPlaque for the id reports an open failure. A null adParam is ignored.
     */
    public void clearTimeOutAd(AdParam adParam) {
        if (adParam != null) {
            AdLogger.logDebug("ad-gdt", "clearTimeOutAd");
            plaqueAds.remove(adParam.getId());
        }
    }

    /**
     * Clears the shared showing flag, detaches and forgets the wrapper, destroys the view and
     * closes adParam. The bannerViews entry itself is left in place.
     */
    public void closeBanner(AdParam adParam) {
        bannerShowing = false;
        AdLogger.removeFromParent(bannerLayouts.get(adParam.getId()));
        bannerLayouts.remove(adParam.getId());
        if(bannerViews.get(adParam.getId()) != null){
            bannerViews.get(adParam.getId()).destroy();
        }
        adParam.close();
    }

    /**
     * In bidding mode this starts a fresh request and a new bid. Otherwise it only reports loaded,
     * since the real load is deferred to showBanner.
     */
    public void refreshBanner(final AdParam adParam){
        if(adParam.isBidding()){
            loadBanner(adParam);
        }else{
            adParam.onLoaded();
        }
    }

    public void loadPlaque(final AdParam adParam) {
        AdLogger.logDebug("ad-gdt", "GDTUnifiedAgent     code = " + adParam.getCode() + (AdManager.getShared().getTopActivity() == null));
        Activity activity = AdManager.getShared().getTopActivity();
        // Without a live top activity the method returns without notifying adParam, so no load
        // result of any kind is reported.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }
        UnifiedInterstitialAD unifiedInterstitialAD = new UnifiedInterstitialAD(activity, adParam.getCode(), new UnifiedInterstitialADListener() {
            @Override
            public void onADOpened() {
                AdLogger.logDebug("ad-gdt", "GDTUnifiedAgent     unified plaque opened,id="+adParam.getSid());
                plaqueOpened.put(adParam.getId(), true);
            }

            @Override
            public void onADExposure() {
                AdLogger.logDebug("ad-gdt", "GDTUnifiedAgent     unified plaque onADExposure,id="+adParam.getSid());
                adParam.markShown();
            }

            @Override
            public void onADClicked() {
                AdLogger.logDebug("ad-gdt", "GDTUnifiedAgent     unified plaque clicked,id="+adParam.getSid());
                adParam.onClicked2();
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                AdLogger.logDebug("ad-gdt", "GDTUnifiedAgent     unified plaque closed");
                // Exposure is reported on close, and only if onADOpened marked this id as opened;
                // the entry is cleared so it cannot be reported twice.
                if (plaqueOpened.get(adParam.getId()) != null && plaqueOpened.get(adParam.getId())) {
                    plaqueOpened.remove(adParam.getId());
                    adParam.reportExposure();
                }
                adParam.close();
                UnifiedInterstitialAD exist = plaqueAds.get(adParam.getId());
                // The entry is removed before destroy, so a later showPlaque for this id cannot
                // reach the destroyed object.
                plaqueAds.remove(adParam.getId());
                if (exist != null) {
                    AdLogger.logDebug("ad-gdt", "GDTUnifiedAgent     unified plaque destroy");
                    exist.close();
                    exist.destroy();
                }
            }

            @Override
            public void onADReceive() {
                AdLogger.logDebug("ad-gdt", "GDTUnifiedAgent     unified plaque load success,id="+adParam.getSid());
                // Reads this id's stored interstitial to copy its non-empty request_id into
                // adParam extras.
                LiteAbstractAD exist = plaqueAds.get(adParam.getId());
                if (exist != null && exist.getExtraInfo() != null &&
                        !TextUtils.isEmpty((String) exist.getExtraInfo().get("request_id"))) {
                    adParam.putExtra("request_id", (String) exist.getExtraInfo().get("request_id"));
                }
                adParam.onLoaded();
                // Resets the opened flag to false so a later close without an open reports no
                // exposure.
                plaqueOpened.put(adParam.getId(), false);
            }

            @Override
            public void onVideoCached() {
                AdLogger.logDebug("ad-gdt", "GDTUnifiedAgent     unified plaque video cached");
            }

            @Override
            public void onNoAD(AdError adError) {
                AdLogger.logDebug("ad-gdt", "GDTUnifiedAgent     unified plaque load fail,errorCode=" + adError.getErrorCode() + ",errorMsg=" + adError.getErrorMsg());
                // Interstitial load failures are always reported as load failures, whatever the
                // bidding mode.
                adParam.onLoadFailed("","",String.valueOf(adError.getErrorCode()),adError.getErrorMsg());
            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {

            }
        });
        // Video options and the media listener are set before loadAD so they apply to this
        // request.
        setupPlaqueVideo(unifiedInterstitialAD);
        unifiedInterstitialAD.loadAD();
        // The plaque is stored by id only after loadAD is issued; showPlaque, onADReceive and
        // onADClosed all look it up here.
        plaqueAds.put(adParam.getId(), unifiedInterstitialAD);
    }
}
