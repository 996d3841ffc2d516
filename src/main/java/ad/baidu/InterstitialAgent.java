/*
 * Loads and shows Baidu express interstitial ads, keeping each loaded ad in a SparseArray under
 * its AdParam id. loadIntersitial creates the ad and attaches a listener that turns SDK events
 * into AdParam callbacks. It then starts loading and stores the ad. openIntersitial later looks
 * the ad up, shows it if it is ready or otherwise reports an open failure, and drops the entry
 * either way. clearTimeOutAd drops an entry without showing it. The load result is reported only
 * after the video download succeeds, two seconds later. For a bidding param the report goes
 * through a BiddingCallback.
 */
package ad.baidu;

import app.image.MainHandler;
import ad.manager.loader.AdManager;
import ad.manager.loader.AdParam;
import ad.manager.loader.AdViewProvider;
import ad.baidu2.BaiduAdAdapter;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;

public class InterstitialAgent {

    /**
     * Holds one ad per AdParam id, and a later put with the same id replaces the earlier ad; show,
     * timeout and load failure each remove the entry.
     */
    private SparseArray<ExpressInterstitialAd> ads = new SparseArray<>();

    /**
     * Shows only an ad the SDK reports as ready; a missing or unready ad reports an open failure,
     * unless the param has already finished or failed, so a settled param is not reported again.
     */
    public void openIntersitial(final AdParam param, AdViewProvider paramADListener) {
        final ExpressInterstitialAd ad1 = ads.get(param.getId());
        Log.i(BaiduAdAdapter.TAG, "准备 ："+(ad1 != null && ad1.isReady()));
        if (ad1 != null && ad1.isReady()) {
            ad1.show(paramADListener.getActivity());
        } else {
            if (!param.finished && !param.failed) {
                param.onOpenFailed("", "", "-14", "expressInterstitialAd is null");
            }
        }
        // The entry is removed whether or not the ad was shown, so one loaded ad can be opened
        // only once.
        ads.remove(param.getId());

    }

    public void clearTimeOutAd(AdParam adParam) {
        if (adParam != null) {
            ads.remove(adParam.getId());
        }
    }

    public void loadIntersitial(final AdParam param) {
       // The ad is built on the top activity at load time, while show later uses the provider's
       // activity.
       final ExpressInterstitialAd ad1=new ExpressInterstitialAd(AdManager.getShared().getTopActivity(),param.getCode());
       ad1.setLoadListener(new ExpressInterstitialListener() {
           @Override
           public void onNoAd(int i, String s) {
               Log.i(BaiduAdAdapter.TAG,i+ "BaiduInterstitialAgent onNoAd " + s);
           }

           @Override
           public void onADLoaded() {
               Log.i(BaiduAdAdapter.TAG, "BaiduInterstitialAgent onADLoaded");
           }

           @Override
           public void onAdClose() {
               Log.i(BaiduAdAdapter.TAG, " BaiduInterstitialAgent onAdDismissed");
               param.close();
               param.clear();


           }

           @Override
           public void onAdClick() {

               Log.i(BaiduAdAdapter.TAG, "BaiduInterstitialAgent onAdClick");
               param.onClicked2();

           }

           @Override
           public void onLpClosed() {

               Log.i(BaiduAdAdapter.TAG, "BaiduInterstitialAgent onLpClosed ");
           }

           @Override
           public void onAdFailed(int errorCode, String message) {

               Log.i(BaiduAdAdapter.TAG, "BaiduInterstitialAgent onAdFailed = "+message);
               // Dropping the entry before reporting means a later open finds nothing and reports
               // a failure instead.
               ads.remove(param.getId());
               param.onLoadFailed("","",errorCode+"",message);
           }

           @Override
           public void onVideoDownloadSuccess() {

               Log.i(BaiduAdAdapter.TAG, "BaiduInterstitialAgent onVideoDownloadSuccess "+ad1.isReady());
               // Report the load result after a short delay
               Runnable bidTask = new Runnable() {
                   @Override
                   public void run() {
                       // With bidding, success is held back: this branch only hands over the eCPM,
                       // and param.onLoadSuccess runs from onWin, while onFail tells the SDK the
                       // bid was lost.
                       if (param.isBidding()) {
                           Log.i(BaiduAdAdapter.TAG, "1BaiduInterstitialAgent bid onADLoaded"+ad1.getECPMLevel());
                           param.biddingCallback = new AdParam.BiddingCallback() {
                               @Override
                               public void onFail() {
                                   ad1.biddingFail("203");
                               }

                               @Override
                               public void onWin() {
                                   ad1.biddingSuccess(ad1.getECPMLevel());
                                   param.onLoadSuccess();
                               }

                           };
                           // The eCPM arrives as a string, so "350" becomes a bid of 350; an empty
                           // value fails the load, and a non-numeric one makes Integer.parseInt
                           // throw NumberFormatException.
                           if (!TextUtils.isEmpty(ad1.getECPMLevel())) {
                               int ecpm = Integer.parseInt(ad1.getECPMLevel());
                               param.setBiddingEcpm(ecpm);
                           } else {
                               param.onLoadFailed("", "", "", "ECPM爲空");
                           }

                       } else {
                           param.onLoadSuccess();
                       }
                   }
               };

               // The delay is 2000 ms on MainHandler.handler, so the load is reported about two
               // seconds after the video download finishes.
               MainHandler.handler.postDelayed(bidTask, 2000);
           }

           @Override
           public void onVideoDownloadFailed() {
               Log.i(BaiduAdAdapter.TAG, "BaiduInterstitialAgent onVideoDownloadFailed ");
               param.onLoadFailed("", "", "", "onVideoDownloadFailed");

           }

           @Override
           public void onADExposed() {
               param.reportExposure();

           }

           @Override
           public void onADExposureFailed() {
               Log.i(BaiduAdAdapter.TAG, "BaiduInterstitialAgent onADExposureFailed ");
           }


       });
        Log.i(BaiduAdAdapter.TAG, "开始加载");
        ad1.load();
       ads.put(param.getId(),ad1);
    }
}
