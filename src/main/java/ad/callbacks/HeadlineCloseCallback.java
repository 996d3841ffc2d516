/*
 * Destroys the loaded feed ad when the native ad is closed, and does nothing if no ad was given.
 */
package ad.callbacks;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import ad.manager.loader.AdParam;

public class HeadlineCloseCallback implements AdParam.CloseListener {
    private final TTFeedAd ad;

    public HeadlineCloseCallback(TTFeedAd ad) {
        this.ad = ad;
    }

    @Override
    public void nativeClose() {
        if (ad != null) {
            ad.destroy();
        }
    }
}
