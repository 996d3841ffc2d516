/*
 * Holds per-ad state for headline ads in SparseArrays keyed by AdParam.getId(), and loads reward
 * video ads through the ad SDK. A load fills rewardVideoAds and reports progress back through
 * AdParam callbacks (load failed, banner loaded, loaded), plus ANat events when a play-again round
 * shows or is clicked. Each close method removes one ad's view or ad object from its map, detaches
 * the view where there is one, and then calls AdParam.close.
 */
package ad.callbacks;

import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.nat.vm.ANat;
import androidx.appcompat.app.nat.vmn.Utils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import lqd.zc.dq.KOMM;

import org.json.JSONException;
import org.json.JSONObject;

import adconfig.SplashConfig;
import ad.manager.loader.AdManager;
import ad.manager.loader.AdParam;
import app.feed.api.callback.AdLogger;
import app.image.MainThreadDispatcher;
import app.image.Size2;
import app.util.bytes2.StringHelper;

public class HeadlineAdManager {
    public SparseArray<TTSplashAd> splashAds = new SparseArray();
    public SparseArray<TTNativeExpressAd> expressAds = new SparseArray();
    public SparseArray<Boolean> loadedFlags = new SparseArray();
    public SparseArray<View> bannerViews = new SparseArray();
    public SparseArray<View> feedViews = new SparseArray();
    public SparseArray<View> nativeViews = new SparseArray();
    public int cachedSlotId = -1;
    public SparseArray<TTNativeExpressAd> expressAdCache = new SparseArray();
    public int currentAdId = -1;
    public int pendingAdId = -1;
    public boolean adEnabled = true;
    /**
     * Container layouts per ad id; closeContainer detaches and removes the entry.
     */
    public SparseArray<RelativeLayout> containerLayouts = new SparseArray();
    public boolean isLoading = false;
    /**
     * Loaded reward video ads per ad id, filled when the SDK delivers an ad.
     */
    public SparseArray<TTRewardVideoAd> rewardVideoAds = new SparseArray();
    /**
     * Counts calls to loadRewardVideoAd2; only the value 1 triggers the delayed first attempt, and
     * nothing resets it.
     */
    public int requestCount = 0;
    
    
    /**
     * Screen size taken by refreshImageSize and passed as the accepted image size; both stay 0
     * until the first load call refreshes them.
     */
    public int imageWidth;
    public int imageHeight;
    
    
    
    
    
    /**
     * The first call only measures the screen and re-enters itself after 2000 ms. For example,
     * call one raises requestCount to 1 and defers; the deferred call raises it to 2 and loads;
     * every later call loads at once.
     */
    public void loadRewardVideoAd2(final AdParam adParam) {
        
        this.requestCount++;
        if (this.requestCount == 1) {
            refreshImageSize();
            // new Handler() binds to the calling thread's Looper, so the first call must come from
            // a thread that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    HeadlineAdManager.this.loadRewardVideoAd2(adParam);
                }
            }, 2000);
            return;
        }
        // Orientation is 1 unless the splash config's titleGravity is 0, in which case it is 2.
        int myOrientation = 1;
        if (SplashConfig.getInstance().titleGravity == 0) {
            myOrientation = 2;
        }
        AdLogger.logInfo(KOMM.TAG, "HeadlineExpress      myOrientation = " + myOrientation);
        // tradeId and sid reach the SDK as the media extra string; if a put fails, the exception
        // is only printed and the partly filled object is still sent.
        final JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("tradeId", adParam.getTradeId());
            jSONObject.put("sid", adParam.getSid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Express size is fixed at 500 by 500, the image size comes from the refreshed screen
        // size, and the user id is the device's Android id.
        final AdSlot newSlot = new AdSlot.Builder().setCodeId(adParam.getCode()).setSupportDeepLink(true).
                setExpressViewAcceptedSize(500.0f, 500.0f).setImageAcceptedSize(this.imageWidth, this.imageHeight).
                setUserID(Utils.get_androidid()).setMediaExtra(jSONObject.toString()).setOrientation(myOrientation).build();
        TTAdSdk.getAdManager().createAdNative(AdManager.getShared().application).loadRewardVideoAd(newSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                StringHelper.logWithTag("HeadlineExpress      loadVideo : onError", message, KOMM.TAG);
                // Failures reach adParam with empty first two arguments and the SDK error code as
                // a string.
                adParam.onLoadFailed("", "", String.valueOf(code), message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                AdLogger.logInfo(KOMM.TAG, "HeadlineExpress      loadVideo : onRdVideoVrLoad");
                // A non-empty request_id from the ad's media extra info is copied into the adParam
                // extras.
                if (!(ttRewardVideoAd == null || ttRewardVideoAd.getMediaExtraInfo() == null)) {
                    String requestId = (String) ttRewardVideoAd.getMediaExtraInfo().get("request_id");
                    if (!TextUtils.isEmpty(requestId)) {
                        adParam.putExtra("request_id", requestId);
                    }
                }
                // onBannerLoaded is called as soon as the ad data arrives, while onLoaded waits
                // for the cached callback below; the ad is stored under the adParam id.
                adParam.onBannerLoaded();
                HeadlineAdManager.this.rewardVideoAds.put(adParam.getId(), ttRewardVideoAd);
                // On the play-again round, show reports SELFSHOW then SHOW and a bar click reports
                // CLICKED, each tagged "again"; close, error and skip do nothing.
                ttRewardVideoAd.setRewardPlayAgainInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    public void onAdShow() {
                        AdLogger.logError(KOMM.TAG, "HeadlineExpress    PlayAgain  onVideo onAdShow");
                        ANat.nativeEventChanged(adParam.buildEventJson(AdParam.AdStatus.SELFSHOW, "again"));
                        ANat.nativeEventChanged(adParam.buildEventJson(AdParam.AdStatus.SHOW, "again"));
                    }

                    public void onAdVideoBarClick() {
                        AdLogger.logError(KOMM.TAG, "HeadlineExpress    PlayAgain  onVideo onAdVideoBarClick");
                        ANat.nativeEventChanged(adParam.buildEventJson(AdParam.AdStatus.CLICKED, "again"));
                    }

                    public void onAdClose() {

                    }

                    public void onVideoComplete() {
                        AdLogger.logError(KOMM.TAG, "HeadlineExpress    PlayAgain  onVideo onVideoComplete");
                    }

                    public void onVideoError() {

                    }

                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        AdLogger.logError(KOMM.TAG, "HeadlineExpress    PlayAgain  onVideo onRewardVerify");
                    }

                    public void onSkippedVideo() {

                    }
                });
            }

            @Override
            public void onRewardVideoCached() {
            }

            // The overload without an ad does nothing; only this one calls onLoaded.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                AdLogger.logInfo(KOMM.TAG, "HeadlineExpress      loadVideo : onRdVideoCached有参数");
                adParam.onLoaded();
            }
        });
        return;
    }

    /**
     * Reads the screen size from the shared application and keeps it as the image size for later
     * slots.
     */
    public void refreshImageSize() {
        Size2 size2 = MainThreadDispatcher.getScreenSize(AdManager.getShared().application);
        this.imageWidth = size2.width;
        this.imageHeight = size2.height;
    }

    /**
     * Drops the express ad stored under this id, then closes adParam.
     */
    public void removeExpressAd(AdParam adParam) {
        this.expressAds.remove(adParam.getId());
        adParam.close();
    }

    public void closeBanner(AdParam adParam) {
        // The feed view is detached from its parent and its entry removed before adParam is
        // closed.
        View pBanner = this.feedViews.get(adParam.getId());
        AdLogger.removeFromParent(pBanner);
        this.feedViews.remove(adParam.getId());
        adParam.close();
        AdLogger.logInfo(KOMM.TAG, "HeadlineExpress      loadBannerExpressAd --- closeBanner ");
    }

    /**
     * Detaches the container layout stored under this id, forgets it, then closes adParam;
     * CloseClickListener calls this on a close-button click.
     */
    public void closeContainer(AdParam adParam) {
        AdLogger.logInfo(KOMM.TAG, "HeadlineExpress      Msg CloseMsg");
        AdLogger.removeFromParent(this.containerLayouts.get(adParam.getId()));
        this.containerLayouts.remove(adParam.getId());
        adParam.close();
    }
}
