/*
 * Loads and shows reward-video and splash ads through the com.qq.e SDK, keeping each ad in a
 * sparse array keyed by its AdParam id. requestVideo loads at once, loads after a two-second
 * delay, or queues the param in pendingParams when a held video already has the same code. The
 * video listener resumes one queued request whenever a video closes or fails to load. openVideo
 * sets the shared currentParam and videoComplete, and playback callbacks report against
 * currentParam. Splashes are fetched by loadSplash and shown later by showSplash; in bidding mode
 * both loaders publish an eCPM and defer onLoaded until the bid is won.
 */
package ad.baidu;

import app.feed.api.callback.AdLogUtil;
import app.image.MainHandler;
import ad.manager.loader.AdCenter;
import ad.manager.loader.AdViewProvider;
import ad.manager.loader.AdParam;
import app.util.bytes2.StringHelper;

import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.Toast;

import androidx.appcompat.app.nat.vmn.Utils;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.lang.reflect.Field;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GdtAgent {
    /**
     * Set when a splash is presented and cleared on dismissal, so exposure is reported only for
     * splashes that actually appeared; one flag is shared by every splash listener this object
     * creates.
     */
    private boolean splashPresent = false;
    /**
     * Reset by openVideo and set by onVideoComplete, onReward or the repeat-show error branch;
     * onADClose uses it to choose between reporting exposure and failing the open.
     */
    private boolean videoComplete = false;

    /**
     * The param passed to the last openVideo call; every video listener sends show, click, reward
     * and close events here, not to the param it was loaded for.
     */
    public AdParam currentParam;

    /**
     * Reward videos from loadVideo until close, load error or removeRewardVideo, keyed by AdParam
     * id.
     */
    private SparseArray<RewardVideoAD> rewardVideoAds = new SparseArray<>();
    /**
     * Video requests held back because a same-code ad was present; keyed by id, so repeating an id
     * replaces the earlier entry.
     */
    private SparseArray<AdParam> pendingParams = new SparseArray<>();
    /**
     * Splash ads from fetch until dismissal or no-fill, keyed by AdParam id.
     */
    private SparseArray<SplashAD> splashAds = new SparseArray<>();

    /** Returns the first String field found on the ad via reflection (used as its code). */
    private String findStringField(RewardVideoAD rewardVideoAD) {
        // Only fields declared on the runtime class are scanned, not inherited ones; the first
        // String-valued field wins, and null is returned when none is found or reflection fails.
        try {
            Class<? extends RewardVideoAD> aClass = rewardVideoAD.getClass();
            Field[] declaredFields = aClass.getDeclaredFields();
            for (Field field : declaredFields) {
                // Looking the field up again by name is the call that can throw
                // NoSuchFieldException, which is caught below.
                Field declaredField = aClass.getDeclaredField(field.getName());
                // Needed so private SDK fields can be read; without it get throws
                // IllegalAccessException.
                declaredField.setAccessible(true);
                Object value = declaredField.get(rewardVideoAD);
                if (value instanceof String) {
                    return (String) value;
                }
            }
            return null;

        } catch (NoSuchFieldException e) {
            AdLogUtil.logInfo("ad-gdt", StringHelper.startBuilder("GDTAgent NoSuchFieldException:").append(e.getMessage()).toString());
            return null;
        } catch (IllegalAccessException e) {
            AdLogUtil.logInfo("ad-gdt", StringHelper.startBuilder("GDTAgent IllegalAccessException:").append(e.getMessage()).toString());
            return null;
        }
    }

    private void loadVideo(final AdParam adParam) {
        if (adParam != null) {
            adParam.onLoading();
        }
        // The listener uses the captured adParam for load callbacks but currentParam for playback
        // callbacks, so playback events follow whichever param openVideo last set.
        final RewardVideoAD videoAD = new RewardVideoAD(AdCenter.getShared().application, adParam.getCode(), new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                StringBuilder logMsg = StringHelper.startBuilder("GDTAgent loadVideo onADLoad,id");
                StringHelper.appendAdId(adParam, logMsg, "ad-gdt");
                // The ad is put into rewardVideoAds only after loadAD returns; if this callback
                // runs before that put, the lookup is null and no request_id is copied.
                RewardVideoAD videoAD = rewardVideoAds.get(adParam.getId());
                if (videoAD != null && videoAD.getExtraInfo() != null && !TextUtils.isEmpty((String) videoAD.getExtraInfo().get("request_id"))) {
                    adParam.putExtra("request_id", (String) videoAD.getExtraInfo().get("request_id"));
                }
                adParam.onBannerLoaded();
            }

            @Override
            public void onVideoCached() {
                StringBuilder logMsg = StringHelper.startBuilder("GDTAgent Video load success,id");
                StringHelper.appendAdId(adParam, logMsg, "ad-gdt");
                final RewardVideoAD videoAD = rewardVideoAds.get(adParam.getId());
                // With bidding, loading is not completed here: the eCPM is published and a
                // callback is installed whose onWin sends a win notice at the ad's own eCPM and
                // then calls onLoaded, while onFail sends a loss notice with fixed arguments.
                if (adParam.isBidding()) {
                    if (videoAD == null) {
                        adParam.onLoadFailed("", "", "", "videoAD==null");
                        return;
                    } else {
                        adParam.biddingCallback = new AdParam.BiddingCallback() {
                            @Override
                            public void onWin() {

                                AdLogUtil.logDebug("ad-gdt", "video bid onWin");
                                videoAD.sendWinNotification(videoAD.getECPM());
                                adParam.onLoaded();
                            }

                            @Override
                            public void onFail() {
                                AdLogUtil.logDebug("ad-gdt", "video bid onFail");
                                videoAD.sendLossNotification(1, 1, "");
                            }
                        };
                        // Runs after biddingCallback is assigned, so the callback is in place by
                        // the time the bid value is published.
                        adParam.setBiddingEcpm(videoAD.getECPM());
                    }
                } else {
                    adParam.onLoaded();
                }
            }

            @Override
            public void onVideoComplete() {
                StringBuilder logMsg = StringHelper.startBuilder("GDTAgent loadVideo onVideoComplete");
                StringHelper.appendAdId(currentParam, logMsg, "ad-gdt");
                // Completion alone is enough for onADClose to take the exposure path, even if
                // onReward never fires.
                videoComplete = true;

            }

            @Override
            public void onADShow() {

                StringBuilder logMsg = StringHelper.startBuilder("GDTAgent loadVideo onADShow,id");
                StringHelper.appendAdId(adParam, logMsg, "ad-gdt");
            }

            @Override
            public void onADExpose() {
                StringBuilder logMsg = StringHelper.startBuilder("GDTAgent loadVideo onADExpose,id");
                StringHelper.appendAdId(currentParam, logMsg, "ad-gdt");
                AdParam adParam = currentParam;
                if (adParam != null) {
                    adParam.markShown();
                }
            }

            @Override
            public void onReward(Map<String, Object> map) {
                // A reward also counts as completion for the close handler.
                videoComplete = true;
                StringBuilder logMsg = new StringBuilder("GDTAgent ");
                logMsg.append("Video onReward").append(",").append(map.toString()).append(",id");
                StringHelper.appendAdId(currentParam, logMsg, "ad-gdt");
                AdParam adParam = currentParam;
                if (adParam != null) {
                    adParam.onReward();
                }
            }

            @Override
            public void onADClick() {
                AdLogUtil.logInfo("ad-gdt", "GDTAgent loadVideo onADClick");
                AdParam adParam = currentParam;
                if (adParam != null) {
                    adParam.onClicked2();
                }
            }

            @Override
            public void onADClose() {
                AdLogUtil.logInfo("ad-gdt", StringHelper.startBuilder("GDTAgent loadVideo onADClose")
                        .append(currentParam.getId())
                        .append("videoComplete:")
                        .append(videoComplete)
                        .toString());
                // After a complete view, exposure is reported; otherwise the open is failed unless
                // the param has already finished or failed, and a toast is shown in either case.
                if (videoComplete) {
                    if (currentParam != null) {
                        currentParam.reportExposure();
                    }
                } else {
                    if (currentParam != null && !currentParam.finished && !currentParam.failed) {
                        currentParam.onOpenFailed("", "", "", "Video is not complete or reward");
                    }
                    Toast.makeText(AdCenter.getShared().application, "视频未播放完成,不能获取奖励", Toast.LENGTH_SHORT).show();
                }
                // Only the current param's ad is dropped from the map, so a later open of that id
                // finds nothing.
                if (currentParam != null) {
                    currentParam.close();
                    rewardVideoAds.remove(currentParam.getId());
                }
                // Only one queued request resumes per close. SparseArray keeps keys sorted, so
                // valueAt(0) is the lowest id: with pending ids 7 and 3, id 3 is requested next.
                if (pendingParams.size() > 0) {
                    AdParam adParam = pendingParams.valueAt(0);
                    pendingParams.remove(adParam.getId());
                    requestVideo(adParam);
                }
            }

            @Override
            public void onError(AdError adError) {

                AdLogUtil.logInfo("GDTAgent", StringHelper.startBuilder("loadVideo   adError ").append(adError.getErrorMsg()).toString());
                // Error codes 4014 and 4015, or a statusCode of 5 or 6, are handled as playback
                // errors against currentParam; any other error fails the load of the captured
                // adParam.
                if ((adError.getErrorCode() == 4015 || adError.getErrorCode() == 4014) || (adParam.statusCode == 5 || adParam.statusCode == 6)) {
                    // This specific message is treated as completion, so the following close
                    // reports exposure instead of a failure.
                    if (adError.getErrorMsg().contains("同一条广告不允许多次展示")) {
                        videoComplete = true;

                    } else if (currentParam != null) {
                        currentParam.openFail2(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                    }
                } else {
                    // After a load failure the ad is dropped and one queued request is resumed,
                    // the same way as on close.
                    adParam.onLoadFailed("", "", String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                    rewardVideoAds.remove(adParam.getId());
                    if (pendingParams.size() > 0) {
                        AdParam pendingParam = pendingParams.valueAt(0);
                        pendingParams.remove(pendingParam.getId());
                        requestVideo(pendingParam);
                    }
                }
            }
        });

        // tradeId and sid go into the verification custom data as a JSON string; the Android id is
        // set as the user id.
        JSONObject extraJson = new JSONObject();
        try {
            extraJson.put("tradeId", adParam.getTradeId());
            extraJson.put("sid", adParam.getSid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Throwable is caught so a failure while building verification options does not stop the
        // ad from loading.
        try {
            videoAD.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(Utils.get_androidid())
                    .setCustomData(extraJson.toString()) //设置服务器验证的自定义信息
                    .build()); //设置服务端验证
        } catch (Throwable e) {
            AdLogUtil.logError("ServerSideVerificationOptions", "ServerSideVerificationOptions 闪退");
        }
        // The load is started before the ad is stored; the map entry is what the listener and
        // openVideo look up.
        videoAD.loadAD();
        rewardVideoAds.put(adParam.getId(), videoAD);
    }

    /**
     * fetchAdOnly loads the splash without displaying it; display happens only through showSplash,
     * which needs the entry stored below.
     */
    public void loadSplash(final AdParam adParam) {
        SplashAD splashAD = new SplashAD(AdCenter.getShared().application, adParam.getCode(), new SplashADListener() {
            @Override
            public void onADPresent() {
                AdLogUtil.logInfo("ad-gdt", "GDTAgent SplashADPresent");
                splashPresent = true;

            }

            @Override
            public void onADClicked() {
                AdLogUtil.logInfo("ad-gdt", "GDTAgent SplashADClicked");
                adParam.onClicked2();
            }

            @Override
            public void onADTick(long l) {
                AdLogUtil.logInfo("ad-gdt", "GDTAgent SplashADTick " + l + "ms");
            }

            @Override
            public void onADDismissed() {
                AdLogUtil.logInfo("ad-gdt", "GDTAgent Splash onADDismissed");
                // Exposure is reported only if onADPresent ran, and the flag is then cleared so
                // the next splash starts unset.
                if (splashPresent) {
                    adParam.reportExposure();
                    splashPresent = false;
                }
                GdtSplashAd.getInstance().close();
                splashAds.remove(adParam.getId());

            }


            @Override
            public void onNoAD(AdError adError) {
                splashAds.remove(adParam.getId());
                AdLogUtil.logInfo("ad-gdt", "GDTAgent LoadSplashADFail, eCode=" + adError.getErrorCode() + ", errorMsg=" + adError.getErrorMsg());
                // For codes 5012, 4004, 4005 and 4015 the splash view is closed and an open
                // failure is reported; all other codes report a load failure.
                if (adError.getErrorCode() == 5012 || adError.getErrorCode() == 4004 || adError.getErrorCode() == 4005 || adError.getErrorCode() == 4015) {
                    GdtSplashAd.getInstance().close();
                    adParam.openFail2(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                    return;
                }
                adParam.onLoadFailed("", "", String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
            }

            @Override
            public void onADExposure() {
                AdLogUtil.logInfo("ad-gdt", "GDTAgent SplashADExposure");
                adParam.markShown();
            }

            @Override
            public void onADLoaded(long l) {
                AdLogUtil.logInfo("ad-gdt", "GDTAgent Splash  onADLoaded  l = " + l);
                // Like the video path, this reads the map entry that is put after fetchAdOnly
                // returns; a null result skips request_id, and in bidding mode it fails the load.
                SplashAD splashAD = splashAds.get(adParam.getId());
                if (splashAD != null && splashAD.getExtraInfo() != null && !TextUtils.isEmpty((String) splashAD.getExtraInfo().get("request_id"))) {
                    adParam.putExtra("request_id", (String) splashAD.getExtraInfo().get("request_id"));
                }
                adParam.onBannerLoaded();

                final SplashAD splashAD2 = splashAds.get(adParam.getId());
                if (adParam.isBidding()) {
                    if (splashAD2 == null) {
                        adParam.onLoadFailed("", "", "", "splashAD==null");
                        return;
                    } else {
                        adParam.biddingCallback = new AdParam.BiddingCallback() {

                            @Override
                            public void onWin() {
                                AdLogUtil.logDebug("ad-gdt", "splash bid onWin");
                                splashAD2.sendWinNotification(splashAD2.getECPM());
                                adParam.onLoaded();
                            }

                            @Override
                            public void onFail() {
                                AdLogUtil.logDebug("ad-gdt", "splash bid onFail");
                                splashAD2.sendLossNotification(1, 1, "");
                            }
                        };
                        adParam.setBiddingEcpm(splashAD2.getECPM());
                    }
                } else {
                    adParam.onLoaded();
                }
            }
        });
        splashAD.fetchAdOnly();
        splashAds.put(adParam.getId(), splashAD);

    }

    public void showSplash(AdParam adParam, AdViewProvider adContainer) {
        // Both branches return; a failure is reported only if the param has not already finished
        // or failed, so one param is never failed twice here.
        if (adContainer == null || adContainer.getActivity() == null) {
            AdLogUtil.logInfo("ad-gdt", "GDTAgent Splash open failed,adContainer is null");
            if (!adParam.finished && !adParam.failed) {
                adParam.onOpenFailed("", "", "", "adContainer is null");
                return;
            }
            return;
        }
        // Showing is delegated to the GdtSplashAd singleton with the stored ad; a missing entry
        // (dismissed, no fill, or never fetched) becomes an open failure.
        if (splashAds.get(adParam.getId()) != null) {
            GdtSplashAd.getInstance().showLoadedAd(adContainer, splashAds.get(adParam.getId()), adParam);
        } else if (!adParam.finished && !adParam.failed) {
            adParam.onOpenFailed("", "", "", "Splash is null");

        }

    }


    public void requestVideo(final AdParam adParam) {
        StringBuilder logBuilder = StringHelper.startBuilder("GDTAgent loadVideo");
        logBuilder.append("  adParam id =");
        StringHelper.appendAdId(adParam, logBuilder, "ad-gdt");
        // With no videos held, the load starts immediately with no delay.
        if (this.rewardVideoAds.size() < 1) {
            loadVideo(adParam);
            return;
        }
        int sameCodeCount = 0;
        // Each held video whose code, read by reflection, equals the request's code puts the param
        // in the queue; the id key means it is stored once however many match.
        for (int i = 0; i < this.rewardVideoAds.size(); i++) {
            RewardVideoAD videoAD = this.rewardVideoAds.valueAt(i);
            if (adParam.getCode().equals(findStringField(videoAD))) {
                AdLogUtil.logInfo("ad-gdt", "GDTAgent Already have one same code ad,put it to the next load");
                sameCodeCount += 1;
                this.pendingParams.put(adParam.getId(), adParam);
            }
        }
        // With no match the load is posted to the main handler two seconds later; nothing is
        // recorded in rewardVideoAds until that delayed load runs.
        if (sameCodeCount == 0) {
            AdLogUtil.logInfo("ad-gdt", "GDTAgent Don't have the same code ad,load it now");
            Runnable loadNow = new Runnable() {
                @Override
                public void run() {
                    loadVideo(adParam);
                }
            };
            MainHandler.handler.postDelayed(loadNow, 2000L);
        }
    }

    public void openVideo(AdParam adParam, AdViewProvider adContainer) {
        StringBuilder logBase = StringHelper.startBuilder("GDTAgent openVideo ").append("adParam:");
        StringHelper.appendAdId(adParam, logBase, "ad-gdt");
        // Cleared before showing so completion from a previous video cannot satisfy this one;
        // currentParam is set even when the open then fails.
        this.videoComplete = false;
        this.currentParam = adParam;

        RewardVideoAD rewardVideoAD = this.rewardVideoAds.get(adParam.getId());
        // Any failed precondition leads to one open failure whose message names the first failing
        // check in this order; nothing is reported when the param has already finished or failed.
        if (rewardVideoAD == null || rewardVideoAD.hasShown() || adContainer == null || adContainer.getActivity() == null) {
            String msg = "openVideo  unknow error";
            if (rewardVideoAD == null) {
                if (adParam.finished || adParam.failed) {
                    return;
                } else {
                    msg = "rewardVideoAD is null";
                }

            } else if (rewardVideoAD.hasShown()) {
                if (adParam.finished || adParam.failed) {
                    return;
                } else {
                    msg = "rewardVideoAD hasShown";
                }

            } else if (adContainer == null) {
                if (adParam.finished || adParam.failed) {
                    return;
                } else {
                    msg = "container is null";
                }

            } else if (adContainer.getActivity() == null) {
                if (adParam.finished || adParam.failed) {
                    return;
                } else {
                    msg = "container.getActivity is null";
                }

            } else {
                if (adParam.finished || adParam.failed) {
                    return;
                }
            }
            adParam.onOpenFailed("", "", "", msg);
        } else {
            // The video is shown in the container's activity; the listener's playback callbacks
            // then report against currentParam.
            rewardVideoAD.showAD(adContainer.getActivity());
        }

    }


    /**
     * No action is taken when a splash is reported ready.
     */
    public void onSplashReady(AdParam adParam) {
    }

    /**
     * The param is closed first, then the GdtSplashAd singleton releases its resources.
     */
    public void closeSplash(AdParam adParam) {
        adParam.close();
        GdtSplashAd.getInstance().release();
    }

    /**
     * Only the loaded-video entry is removed; any queued request in pendingParams for the same id
     * stays.
     */
    public void removeRewardVideo(AdParam adParam) {
        if (adParam != null) {
            rewardVideoAds.remove(adParam.getId());
        }
    }
}
