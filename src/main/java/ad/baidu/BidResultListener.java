/*
 * Bidding callback attached to an AdParam when NativeLoadListener handles a bidding request. A
 * lost bid sends the SDK a loss notice. A won bid sends a win notice at the ad's own eCPM and only
 * then hands the MixNativeAd to the AdParam as loaded.
 */
package ad.baidu;

import ad.manager.loader.AdParam;
import ad.nativeui.MixNativeAd;

import app.feed.api.callback.AdLogUtil;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public class BidResultListener implements AdParam.BiddingCallback {
    public final NativeUnifiedADData data;
    public final MixNativeAd mixNativeAd;
    public final NativeLoadListener loadListener;
    public BidResultListener(NativeLoadListener loadListener, NativeUnifiedADData unifiedADData, MixNativeAd nativeBean) {
        this.loadListener = loadListener;
        this.data = unifiedADData;
        this.mixNativeAd = nativeBean;
    }
    @Override
    public void onFail() {
        AdLogUtil.logDebug("ad-gdt", "msg bid onFail");
        data.sendLossNotification(1, 1, "");
    }
    @Override
    public void onWin() {
        AdLogUtil.logDebug("ad-gdt", "msg bid onWin");
        data.sendWinNotification(data.getECPM());
        // For bidding requests NativeLoadListener returns without calling onNativeLoaded2, so this
        // is the only point where such a bean is delivered.
        loadListener.adParam.onNativeLoaded2(mixNativeAd);
    }
}
