/*
 * Relays the ad SDK's banner event callbacks to the AdParam held by the BannerLoadListener that
 * created this listener. Clicks and exposures become click and shown reports. Errors become an
 * open failure carrying the SDK error code as a string, and status changes are only logged.
 */
package ad.baidu;

import app.feed.api.callback.AdLogUtil;
import app.util.bytes2.StringHelper;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

public class BannerAdListener implements NativeADEventListener {
    public final BannerLoadListener loadListener;

    public BannerAdListener(BannerLoadListener loadListener) {
        this.loadListener = loadListener;
    }
    @Override
    public void onADClicked() {
        loadListener.adParam.onClicked2();
        AdLogUtil.logInfo("ad-gdt", "GDTNativeRendererAgent renderer banner click");
    }
    @Override
    public void onADError(AdError adError) {
        StringBuilder sb = StringHelper.newBuilder("GDTNativeRendererAgent Banner open Error. errorCode:");
        sb.append(adError.getErrorCode());
        sb.append(",  errorMsg:");
        sb.append(adError.getErrorMsg());
        AdLogUtil.logError("ad-gdt", sb.toString());
        // Concatenating with the empty string turns the integer error code into the string that
        // openFail2 takes, e.g. code 42 becomes "42".
        loadListener.adParam.openFail2("" + adError.getErrorCode(), adError.getErrorMsg());
    }
    @Override
    public void onADExposed() {
        AdLogUtil.logInfo("ad-gdt", "GDTNativeRendererAgent renderer banner open success");
        loadListener.adParam.markShown();
    }
    @Override
    public void onADStatusChanged() {
        AdLogUtil.logDebug("ad-gdt", "GDTNativeRendererAgent banner onADStatusChanged: ");
    }
}
