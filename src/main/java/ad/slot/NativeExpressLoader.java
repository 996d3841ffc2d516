/*
 * Turns an AdRequest's size and type into ad slot builders, then issues native express ad loads
 * through the inherited adNative, each reporting to a NativeAdListener bound to this loader.
 */
package ad.slot;

import ads.model.AdRequest;
import ads.model.AdRequestHelper;
import app.ui.support.DisplayUtils;
import solvevik.utils.SolveVikUtils;

import com.bytedance.sdk.openadsdk.AdSlot;

public class NativeExpressLoader extends AdLoaderBase {

    public boolean autoLoad;
    public String adTag;

    public NativeExpressLoader(AdRequest request) {
        super(request);
    }

    /**
     * Returns an unbuilt builder so callers can adjust it. When either the request's width or
     * height is nonzero, both are passed through unchanged.
     */
    public AdSlot.Builder createSlotBuilder() {
        int e_height = request.height, e_width;
        // No size configured: fall back to a display-derived dimension
        if (e_height == 0 && request.width == 0) {
            DisplayUtils.init(SolveVikUtils.appContext);
            e_height = DisplayUtils.getDimension(DisplayUtils.DIMENSION_KEY);
            e_width = 0;
        } else {
            e_width = request.width;
        }

        return AdRequestHelper.builder()
                .setCodeId(request.type)
                .setSupportDeepLink(true)
                .setAdCount(3)
                .setExpressViewAcceptedSize(e_height, e_width)
                .setImageAcceptedSize(640, 320);
    }


    @Override
    public void loadAds() {

        // request.version sets how many load calls run, so 2 gives two calls and zero gives none.
        // Each call asks for an ad count of 3.
        for (int i = 0;i < request.version;i++) {
            // Each call gets a freshly built slot and its own listener.
            adNative.loadNativeExpressAd(createSlotBuilder().build(), new NativeAdListener(this));
        }
    }

}
