/*
 * Wraps the TTNativeAd passed to feed interaction callbacks as an AbstractAd, answering
 * getButtonText with its request id and getExtras with its media extra info, both read through
 * Preconditions.
 */
package ad.slot;

import ads.model.AbstractAd;
import app.sdk.content.feed.core.util.Preconditions;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.Map;

public class NativeAdInteraction extends AbstractAd {

    public TTNativeAd nativeAd;

    public NativeAdInteraction(TTNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public String getButtonText() {
        return Preconditions.getRequestId(nativeAd);
    }

    @Override
    public Map<String, Object> getExtras() {
        return Preconditions.getMediaExtraInfo(nativeAd);
    }

}
