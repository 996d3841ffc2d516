/*
 * Runs full-screen interstitial ads from the GDT SDK for the app's ad requests, keyed by each
 * request's integer id. load builds an ad against the current top activity, starts loading it and
 * stores it in adsById. The SDK listener then reports back onto that request: failure, readiness
 * (directly or through a bidding callback), clicks, exposure and close. show looks up the stored
 * ad by id and displays it on the provider's activity. On close the ad is destroyed and removed
 * from both maps, and a new load starts for the same request.
 */
package ad.baidu;

import ad.manager.loader.AdCenter;
import ad.manager.loader.AdParam;
import ad.manager.loader.AdViewProvider;
import app.feed.api.callback.AdLogUtil;
import app.util.bytes2.StringHelper;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.ADRewardListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class GdtFullScreenAgent {
    /**
     * Loaded ad per request id; the listener callbacks, show and clearAd all find the ad here, so
     * an id with no entry counts as having no ad.
     */
    private SparseArray<UnifiedInterstitialAD> adsById = new SparseArray<>();
    /**
     * Per request id, false once the video is cached and true once the ad is opened; onADClosed
     * reads it to decide whether to report exposure and then removes it.
     */
    private SparseArray<Boolean> openedFlags = new SparseArray<>();
    /**
     * Overwritten by every load call, so it holds the most recent request; onADClosed reloads for
     * the request whose ad just closed.
     */
    private AdParam adRequest;

    /**
     * Only drops the map entry for the request's id, so a later show for that id takes the
     * open-failed path; a null request is ignored.
     */
    public void clearAd(AdParam adRequest2) {
        if (adRequest2 != null) {
            AdLogUtil.logDebug("ad-gdt","clearTimeOutAd");
            adsById.remove(adRequest2.getId());
        }
    }

    public void onAdReady(AdParam adRequest2) {

    }

    public void load(AdParam adRequest) {
        this.adRequest = adRequest;
        AdLogUtil.logDebug("ad-gdt", "GDTUnifiedFullScreenAgent     code = " + adRequest.getCode() + (AdCenter.getShared().getTopActivity() == null));
        Activity activity = AdCenter.getShared().getTopActivity();
        // With no top activity, or one that is finishing or destroyed, nothing is created and no
        // callback reaches the request.
        if (activity != null && !activity.isFinishing()) {
            if (activity.isDestroyed()) {
                return;
            }
            // The listener captures the adRequest parameter rather than the field, so each
            // callback acts on the request passed to this call even after a later load overwrites
            // the field.
            UnifiedInterstitialAD unifiedInterstitialAD = new UnifiedInterstitialAD(activity, adRequest.getCode(), new UnifiedInterstitialADListener() {
                @Override
                public void onNoAD(AdError adError) {
                    AdLogUtil.logDebug("ad-gdt", "GDTUnifiedFullScreenAgent     unifiedFullScreen plaque load fail,errorCode=" + adError.getErrorCode() + ",errorMsg=" + adError.getErrorMsg());
                    // The SDK error code is passed on as a string, with empty strings in the first
                    // two slots.
                    adRequest.onLoadFailed("","", String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                    // Removing the entry makes a following show report an open failure instead of
                    // showing a failed ad.
                    GdtFullScreenAgent.this.adsById.remove(adRequest.getId());
                }

                @Override
                public void onVideoCached() {
                    // Resets the opened flag for this id, so a close that comes before any open
                    // reports no exposure.
                    openedFlags.put(adRequest.getId(),false);
                    final UnifiedInterstitialAD unifiedInterstitialAD1 = adsById.get(adRequest.getId());
                    // Bidding requests are not marked loaded yet: the eCPM is handed to the
                    // request and onLoaded waits until the bid is won; non-bidding requests are
                    // marked loaded at once.
                    if (adRequest.isBidding()) {
                        // The ad is looked up by id, and the entry is only written after
                        // loadFullScreenAD and setMediaListener have run; without an entry a
                        // bidding request gets a load failure instead of a price.
                        if (unifiedInterstitialAD1 == null) {
                            adRequest.onLoadFailed("","","","unifiedInterstitialAD==null");
                        } else {
                            final int ecpm = unifiedInterstitialAD1.getECPM();//获得广告的ECPM值，开发者可以根据该值进行作比价和优化规则判断
                            // The request later calls onWin or onFail on this callback; both
                            // report to the SDK with the ad and eCPM captured here.
                            adRequest.biddingCallback = new AdParam.BiddingCallback() {
                                @Override
                                public void onWin() {
                                    AdLogUtil.logDebug("ad-gdt", "GDTUnifiedFullScreenAgent bid onWin");
                                    unifiedInterstitialAD1.sendWinNotification(ecpm);//竞胜  上报竞胜广告分价
                                    adRequest.onLoaded();
                                }

                                @Override
                                public void onFail() {
                                    AdLogUtil.logDebug("ad-gdt", "GDTUnifiedFullScreenAgent bid onFail");
                                    // Reports a lost bid; the request is not marked loaded or
                                    // failed on this path.
                                    unifiedInterstitialAD1.sendLossNotification(1, 1, "");//竞败
                                }
                            };
                            adRequest.setBiddingEcpm(ecpm);
                        }
                    } else {
                        adRequest.onLoaded();
                    }
                }


                @Override
                public void onADClicked() {
                    StringBuilder builder = StringHelper.startBuilder("GDTUnifiedFullScreenAgent     unifiedFullScreen plaque clicked,id=");
                    StringHelper.logWithId(adRequest, builder, "ad-gdt");
                    adRequest.onClicked2();
                }

                @Override
                public void onADClosed() {
                    AdLogUtil.logDebug("ad-gdt", "GDTUnifiedFullScreenAgent     unified plaque closed");
                    // A missing flag means neither onVideoCached nor onADOpened ran for this id,
                    // so exposure is neither checked nor reported.
                    if(openedFlags.get(adRequest.getId())!=null){
                        if(openedFlags.get(adRequest.getId())){
                            adRequest.reportExposure();
                        }
                        openedFlags.remove(adRequest.getId());
                    }
                    // The request is told the ad closed before its ad object is removed and
                    // destroyed.
                    adRequest.close();
                    UnifiedInterstitialAD unifiedInterstitialAD = adsById.get(adRequest.getId());
                    // The entry is removed before destroy, so a show arriving in between finds no
                    // ad instead of a destroyed one.
                    adsById.remove(adRequest.getId());
                    if (unifiedInterstitialAD != null) {
                        AdLogUtil.logDebug("ad-gdt", "GDTUnifiedFullScreenAgent     unified plaque destroy");
                        unifiedInterstitialAD.close();
                        unifiedInterstitialAD.destroy();
                    }
                    // preload the next ad for the request whose ad just closed
                    load(adRequest);
                }

                @Override
                public void onADExposure() {
                    StringBuilder builder = StringHelper.startBuilder("GDTUnifiedFullScreenAgent     unifiedFullScreen plaque onADExposure,id=");
                    StringHelper.logWithId(adRequest, builder, "ad-gdt");
                    adRequest.markShown();
                }

                @Override
                public void onADOpened() {
                    StringBuilder builder = StringHelper.startBuilder("GDTUnifiedFullScreenAgent     unifiedFullScreen plaque opened,id=");
                    StringHelper.logWithId(adRequest, builder, "ad-gdt");
                    openedFlags.put(adRequest.getId(),true);
                }

                @Override
                public void onADLeftApplication() {


                }

                @Override
                public void onADReceive() {
                    UnifiedInterstitialAD unifiedInterstitialAD1 = adsById.get(adRequest.getId());
                    // Copies the SDK's request_id into the request's extras only when extra info
                    // exists and the id is non-empty; both reads go through the stored ad, so
                    // nothing is copied before that entry exists.
                    if (unifiedInterstitialAD1 != null && unifiedInterstitialAD1.getExtraInfo() != null && !TextUtils.isEmpty((String) unifiedInterstitialAD1.getExtraInfo().get("request_id"))) {
                        adRequest.putExtra("request_id", (String) unifiedInterstitialAD1.getExtraInfo().get("request_id"));
                        AdLogUtil.logInfo("ad-gdt","request_id3 = "+ unifiedInterstitialAD1.getExtraInfo().get("request_id"));
                    }
                    // Receiving the ad goes to onBannerLoaded; the onLoaded path runs later from
                    // onVideoCached.
                    adRequest.onBannerLoaded();
                    StringBuilder builder = new StringBuilder().append("GDTUnifiedFullScreenAgent     unifiedFullScreen plaque load success,id=");
                    StringHelper.logWithId(adRequest, builder, "ad-gdt");


                }

                @Override
                public void onRenderFail() {
                    StringBuilder builder = StringHelper.startBuilder("GDTUnifiedFullScreenAgent     unifiedFullScreen plaque onRenderFail,id=");
                    StringHelper.logWithId(adRequest, builder, "ad-gdt");

                }

                @Override
                public void onRenderSuccess() {
                    StringBuilder builder = StringHelper.startBuilder("GDTUnifiedFullScreenAgent     unifiedFullScreen plaque onRenderSuccess,id=");
                    StringHelper.logWithId(adRequest, builder, "ad-gdt");


                }

            });
            // Video options are applied before loadFullScreenAD starts the load.
            configureVideo(unifiedInterstitialAD);
            unifiedInterstitialAD.loadFullScreenAD();
            unifiedInterstitialAD.setMediaListener(new UnifiedInterstitialMediaListener() {
                @Override
                public void onVideoLoading() {
                    AdLogUtil.logInfo("ad-gdt","GDTUnifiedFullScreenAgent     onVideoLoading");

                }

                @Override
                public void onVideoReady(long l) {
                    AdLogUtil.logInfo("ad-gdt","GDTUnifiedFullScreenAgent     onVideoReady"+","+l);
                }

                @Override
                public void onVideoStart() {
                    AdLogUtil.logInfo("ad-gdt","GDTUnifiedFullScreenAgent     onVideoStart");

                }

                @Override
                public void onVideoPause() {
                    AdLogUtil.logInfo("ad-gdt","GDTUnifiedFullScreenAgent     onVideoPause");

                }

                @Override
                public void onVideoComplete() {
                    AdLogUtil.logInfo("ad-gdt","GDTUnifiedFullScreenAgent     onVideoComplete");

                }

                @Override
                public void onVideoError(AdError adError) {
                    AdLogUtil.logInfo("ad-gdt","GDTUnifiedFullScreenAgent     onVideoError"+",errorCode="+adError.getErrorCode()+",message="+adError.getErrorMsg());

                }

                @Override
                public void onVideoPageOpen() {
                    AdLogUtil.logInfo("ad-gdt","GDTUnifiedFullScreenAgent     onVideoPageOpen");

                }

                @Override
                public void onVideoPageClose() {
                    AdLogUtil.logInfo("ad-gdt","GDTUnifiedFullScreenAgent     onVideoPageClose");

                }

                @Override
                public void onVideoInit() {
                    AdLogUtil.logInfo("ad-gdt","GDTUnifiedFullScreenAgent     onVideoInit");

                }
            });
            // Stores the ad under the request id, replacing any earlier ad stored for that id.
            adsById.put(adRequest.getId(), unifiedInterstitialAD);
            unifiedInterstitialAD.setRewardListener(new ADRewardListener() {
                @Override
                public void onReward(Map<String, Object> map) {
                    AdLogUtil.logInfo("ad-gdt",StringHelper.startBuilder("GDTUnifiedFullScreenAgent onReward ").append(map.get("transId")).toString());
                    // Sets the request's reward state to 1 when the SDK grants the reward; the
                    // transId is only logged.
                    adRequest.awardPhase = 1;

                }
            });
        }
    }

    public void show(AdParam adRequest, AdViewProvider adViewProvider) {
        AdLogUtil.logInfo("ad-gdt", "GDTUnifiedFullScreenAgent     open unified FullScreenIntersitial");
        // The ad is found only by the request's id, so show has to follow a load for the same id.
        UnifiedInterstitialAD unifiedInterstitialAD = adsById.get(adRequest.getId());
        if (unifiedInterstitialAD == null || adViewProvider == null || adViewProvider.getActivity() == null) {
            adsById.remove(adRequest.getId());
            // The open failure is reported only while the request is neither finished nor failed;
            // otherwise the call just clears the entry.
            if (!adRequest.finished&& !adRequest.failed) {
                adRequest.onOpenFailed("","", "-14", "unifiedInterstitialAD is null");
            }
        } else {
            // Shows on the provider's activity, which may not be the activity the ad was loaded
            // with.
            unifiedInterstitialAD.showFullScreenAD(adViewProvider.getActivity());
        }
    }

    //设置视频播放相关参数
    private void configureVideo(UnifiedInterstitialAD ad) {
        // Video starts muted, has no detail page, shows a cover image and a progress bar, and uses
        // autoplay policy 1.
        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayMuted(true)//开启或关闭禁音模式
                .setEnableDetailPage(false)//开启或关闭视频详情页
                .setAutoPlayPolicy(1)
                .setNeedCoverImage(true)//开启或关闭封面图加载
                .setNeedProgressBar(true)//开启或关闭进度条
                .build();
        ad.setVideoOption(videoOption);

        // Sets the minimum and maximum video duration the SDK may return for this ad, 5 and 60.
        ad.setMinVideoDuration(5);
        ad.setMaxVideoDuration(60);
    }
}
