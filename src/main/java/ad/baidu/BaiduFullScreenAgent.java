/*
 * Loads, holds and shows Baidu full-screen video ads, one per AdParam id, and reports each stage
 * back to that AdParam. loadFullScreenVideo builds the ad with a listener, starts loading and
 * stores it in fullScreenAds under the id. Load success is not reported when the SDK says loaded:
 * it is reported 2 s after the video download succeeds. In bidding mode it waits instead for the
 * bidding callback's win. openFullScreenVideo shows the stored ad and drops it, and clearTimeOutAd
 * drops it without showing. The listener reports show, click and close straight to the AdParam.
 */
package ad.baidu;

import ad.baidu2.BaiduAdAdapter;
import ad.manager.loader.AdCenter;
import ad.manager.loader.AdParam;
import app.image.MainHandler;
import app.util.bytes2.StringHelper;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;

public class BaiduFullScreenAgent {

    /**
     * Ads keyed by AdParam id. An entry is added by loadFullScreenVideo and removed by onAdFailed,
     * clearTimeOutAd or openFullScreenVideo. Loading twice with the same id replaces the earlier
     * entry, and callbacks from either ad then find the newer one.
     */
    private SparseArray<FullScreenVideoAd> fullScreenAds = new SparseArray<>();

    public void loadFullScreenVideo(final AdParam adParam) {
        // Every callback below captures adParam and looks the ad up again by its id, so it sees
        // whatever the map holds at that moment.
        final FullScreenVideoAd fullScreenVideoAd =
                new FullScreenVideoAd(AdCenter.getShared().application, adParam.getCode(),
                        new FullScreenVideoAd.FullScreenVideoAdListener() {
                            @Override
                            public void onAdLoaded() {
                                Log.i(BaiduAdAdapter.TAG, "BaiduFullScreenVideoAgent onADLoaded");
                            }

                            @Override
                            public void onAdShow() {
                                // The show is marked here, but exposure is only reported later in
                                // onAdClose.
                                adParam.markShown();
                                Log.i(BaiduAdAdapter.TAG, "BaiduFullScreenVideoAgent onAdShow");
                            }

                            @Override
                            public void onAdClick() {
                                Log.i(BaiduAdAdapter.TAG, "BaiduFullScreenVideoAgent onAdClick");

                                adParam.onClicked2();
                            }

                            @Override
                            public void onAdClose(float playScale) {
                                Log.i(BaiduAdAdapter.TAG, " BaiduFullScreenVideoAgent onAdDismissed");
                                // Exposure is reported before close, so the AdParam records the
                                // exposure before it is closed.
                                adParam.reportExposure();
                                adParam.close();
                            }

                            @Override
                            public void onVideoDownloadSuccess() {
                                Log.i(BaiduAdAdapter.TAG,
                                        StringHelper.newBuilder("BaiduFullScreenVideoAgent onVideoDownloadSuccess ")
                                                .append(fullScreenAds.get(adParam.getId()).isReady()).toString());
                                // The delayed task re-reads the map instead of using the captured
                                // ad. If the entry was cleared or opened during the delay, the
                                // task returns without reporting anything.
                                Runnable runnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        // Bidding path: the ad's price is submitted, and success
                                        // is only reported if the bid is won and the ad is still
                                        // ready at that point.
                                        if (adParam.isBidding()) {
                                            final FullScreenVideoAd fullScreenVideoAd1 = fullScreenAds.get(adParam.getId());
                                            if (fullScreenVideoAd1 == null) {
                                                return;
                                            }
                                            Log.i(BaiduAdAdapter.TAG, StringHelper.newBuilder("BaiduFullScreenVideoAgent bid onADLoaded")
                                                    .append(fullScreenVideoAd1.getECPMLevel()).toString());
                                            // The callback is assigned before setBiddingEcpm is
                                            // called, so it is already in place when the price is
                                            // handed to the AdParam.
                                            adParam.biddingCallback = new AdParam.BiddingCallback() {
                                                @Override
                                                public void onWin() {
                                                    fullScreenVideoAd1.biddingSuccess(fullScreenVideoAd1.getECPMLevel());
                                                    if (fullScreenAds.get(adParam.getId()).isReady()) {
                                                        adParam.onLoadSuccess();
                                                    } else {
                                                        adParam.onLoadFailed("", "", "", "not ready");
                                                    }
                                                }

                                                @Override
                                                public void onFail() {
                                                    fullScreenVideoAd1.biddingFail("203");
                                                }
                                            };

                                            // The eCPM level arrives as a string and is parsed as
                                            // an integer, so "150" becomes setBiddingEcpm(150). An
                                            // empty value fails the load instead of bidding.
                                            if (!TextUtils.isEmpty(fullScreenVideoAd1.getECPMLevel())) {
                                                int price = Integer.parseInt(fullScreenVideoAd1.getECPMLevel());
                                                adParam.setBiddingEcpm(price);
                                            } else {
                                                adParam.onLoadFailed("", "", "", "ECPM爲空");
                                            }
                                        } else {
                                            // Non-bidding path: success needs the entry to still
                                            // exist and the SDK to report it ready; otherwise the
                                            // load fails with "not ready".
                                            FullScreenVideoAd readyAd = fullScreenAds.get(adParam.getId());
                                            if (readyAd == null) {
                                                return;
                                            }
                                            if (!readyAd.isReady()) {
                                                adParam.onLoadFailed("", "", "", "not ready");
                                                return;
                                            }
                                            adParam.onLoadSuccess();
                                        }
                                    }
                                };
                                // 2 * 1000 gives a 2000 ms delay on the main handler before the
                                // ready check runs.
                                MainHandler.handler.postDelayed(runnable, 2 * 1000);
                            }

                            // 视频下载失败
                            @Override
                            public void onVideoDownloadFailed() {
                                Log.i(BaiduAdAdapter.TAG, "BaiduFullScreenVideoAgent onVideoDownloadFailed ");
                                // A failed download reports the load as failed but leaves the
                                // entry in fullScreenAds, unlike onAdFailed.
                                adParam.onLoadFailed("", "", "", "onVideoDownloadFailed");
                            }

                            // 播放完成回调
                            @Override
                            public void playCompletion() {
                                Log.i(BaiduAdAdapter.TAG, "BaiduFullScreenVideoAgent playCompletion ");
                            }

                            @Override
                            public void onAdSkip(float playScale) {
                                Log.i(BaiduAdAdapter.TAG, "BaiduFullScreenVideoAgent onAdSkip ");
                            }

                            // 广告加载失败
                            @Override
                            public void onAdFailed(String reason) {
                                StringHelper.logInfo("BaiduFullScreenVideoAgent onAdFailed = ", reason, BaiduAdAdapter.TAG);
                                // The entry is removed before failure is reported, so a later open
                                // or delayed task for this id finds nothing.
                                fullScreenAds.remove(adParam.getId());
                                adParam.onLoadFailed("", "", "", reason);
                            }
                        }, false);
        fullScreenVideoAd.load();
        // The entry is stored only after load() has been started, and every callback above finds
        // the ad through this put.
        fullScreenAds.put(adParam.getId(), fullScreenVideoAd);

    }

    /**
     * A null AdParam is ignored. Removing the entry makes any pending delayed task for this id
     * return without a result.
     */
    public void clearTimeOutAd(AdParam adParam) {
        if (adParam != null) {
            fullScreenAds.remove(adParam.getId());
        }
    }


    /**
     * Expects an entry stored by loadFullScreenVideo for this id. The ad is shown and then
     * removed, so each loaded ad is shown at most once.
     */
    public void openFullScreenVideo(AdParam adParam) {
        FullScreenVideoAd fullScreenVideoAd = fullScreenAds.get(adParam.getId());

        Log.i(BaiduAdAdapter.TAG, StringHelper.newBuilder("准备 ：").append(fullScreenVideoAd.isReady()).toString());
        fullScreenVideoAd.show();
        fullScreenAds.remove(adParam.getId());
    }
}
