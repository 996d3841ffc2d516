/*
 * Loads and shows Baidu rewarded video ads, one per AdParam, keyed by the param's id in ads.
 * loadRewardVideo creates the ad, loads it and stores it. The listener forwards show, click,
 * reward and close events to the param, and after the video download it reports the load as ready
 * or enters bidding. openRewardVideo shows the stored ad and drops it, while clearTimeOutAd and a
 * load failure drop it without showing.
 */
package ad.baidu;

import ad.baidu2.BaiduAdAdapter;
import ad.manager.loader.AdManager;
import ad.manager.loader.AdParam;

import app.image.MainHandler;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.RewardVideoAd;

public class RewardVideoLoader {

    private SparseArray<RewardVideoAd> ads = new SparseArray<>();

    /**
     * A null param is ignored. Removing the entry also makes a pending download callback in
     * bidding mode return without reporting.
     */
    public void clearTimeOutAd(AdParam ad) {
        if (ad != null) {
            ads.remove(ad.getId());
        }
    }

    public void loadRewardVideo(final AdParam p) {
        String codeId = p.getCode();
        RewardVideoAd.RewardVideoAdListener listener = new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                Log.i(BaiduAdAdapter.TAG, "BaiduRewardVideo onAdShow :");
                p.markShown();
            }

            @Override
            public void onAdClick() {
                Log.i(BaiduAdAdapter.TAG, "BaiduRewardVideo onAdClick :");
                p.onClicked2();
            }

            @Override
            public void onRewardVerify(boolean b) {
                Log.i(BaiduAdAdapter.TAG, "BaiduRewardVideo onRewardVerify ：" + b);
                p.onReward();
            }

            @Override
            public void onAdClose(float v) {
                Log.i(BaiduAdAdapter.TAG, "BaiduRewardVideo onAdClose :");
                // Closing reports exposure before closing the param.
                p.reportExposure();
                p.close();
            }

            @Override
            public void onAdFailed(String s) {
                Log.i(BaiduAdAdapter.TAG, "BaiduRewardVideo onAdFailed :" + s);
                ads.remove(p.getId());
                p.onLoadFailed("", "", "", s);
            }

            @Override
            public void onVideoDownloadSuccess() {
                Log.i(BaiduAdAdapter.TAG, "BaiduRewardVideo onVideoDownloadSuccess ：");
                // Readiness is reported 2000 ms after the download finishes, not in onAdLoaded.
                MainHandler.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // In bidding mode the ad must still be stored. If it was removed
                        // meanwhile, nothing is reported.
                        if (p.isBidding()) {
                            final RewardVideoAd bidAd = ads.get(p.getId());
                            if (bidAd == null) {
                                return;
                            }
                            Log.i(BaiduAdAdapter.TAG, "BaiduRewardVideo bid onADLoaded" + bidAd.getECPMLevel());
                            // A win confirms the ad's own ECPM level to the SDK and only then
                            // reports loaded. A loss passes "203" to biddingFail.
                            p.biddingCallback = new AdParam.BiddingCallback() {
                                @Override
                                public void onWin() {
                                    bidAd.biddingSuccess(bidAd.getECPMLevel());
                                    p.onLoaded();
                                }

                                @Override
                                public void onFail() {
                                    bidAd.biddingFail("203");

                                }
                            };
                            // The ECPM level must be a decimal integer string: for example "150"
                            // sets a bidding ECPM of 150. An empty level fails the load.
                            if (!TextUtils.isEmpty(bidAd.getECPMLevel())) {
                                int eCPMLevel = Integer.parseInt(bidAd.getECPMLevel());
                                p.setBiddingEcpm(eCPMLevel);
                            } else {
                                p.onLoadFailed("", "", "", "ECPM\u7232\u7a7a");
                            }
                        } else {
                            p.onLoaded();
                        }
                    }
                }, 2000);

            }

            @Override
            public void onVideoDownloadFailed() {
                Log.i(BaiduAdAdapter.TAG, "BaiduRewardVideo onVideoDownloadFailed ：");
                p.onLoadFailed("", "", "", "onVideoDownloadFailed");
            }

            @Override
            public void playCompletion() {
                Log.i(BaiduAdAdapter.TAG, "BaiduRewardVideo playCompletion ：");
            }

            @Override
            public void onAdSkip(float v) {

            }

            @Override
            public void onAdLoaded() {
                Log.i(BaiduAdAdapter.TAG, "BaiduRewardVideo onAdLoaded ：");
            }


        };
        RewardVideoAd rewardVideoAd = new RewardVideoAd(AdManager.getShared().getTopActivity(), codeId, listener, false);
        rewardVideoAd.load();
        // The ad is stored after load() is called, under the param's id, replacing any earlier ad
        // for that id.
        ads.put(p.getId(), rewardVideoAd);

    }

    /**
     * Needs a stored ad for this id. The entry is removed after show, so each loaded ad can be
     * opened once.
     */
    public void openRewardVideo(AdParam ad) {
        RewardVideoAd rewardVideoAd = ads.get(ad.getId());
        Log.i(BaiduAdAdapter.TAG, "准备 ：" + rewardVideoAd.isReady());
        rewardVideoAd.show();
        ads.remove(ad.getId());
    }

}
