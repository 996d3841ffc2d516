/*
 * Requests native express ads from TTVfNative, issuing request.version separate loads that each
 * ask for up to three ads. createSlotBuilder is shared with MixVfNativeExpressLoader, which
 * attaches a bid to it. loadSingleAd sends one slot and fans each outcome out to the inherited
 * adListener, AdEventBus, the IDPAdListener under request.flags, then a log.
 */
package app.ad.loader.vf;

import ads.model.AdEventBus;
import ads.model.AdManager;
import ads.model.AdRequest;

import solvevik.utils.SolveVikUtils;
import app.ad.loader.support.AdCenter;
import app.ui.support.Logger;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;
import com.bytedance.sdk.dp.IDPAdListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeExpressBaseLoader extends Preconditions {

    public NativeExpressBaseLoader(AdRequest request) {
        super(request);
    }

    /**
     * Width comes from request.height and height from request.width, except when both are zero;
     * then width is AdCenter's width and height stays 0. For example, height 0 and width 200 gives
     * a 0 by 200 view, while 360 and 0 gives 360 by 0.
     */
    public VfSlot.Builder createSlotBuilder() {
        int width = request.height;
        int height = 0;
        if (width == 0 && request.width == 0) {
            AdCenter.init(SolveVikUtils.appContext);
            width = AdCenter.getSize(AdCenter.SIZE_WIDTH);
        } else {
            height = request.width;
        }

        // Image size is fixed at 640 by 320 whatever the request holds.
        return new VfSlot.Builder()
                .setCodeId(request.type)
                .setSupportDeepLink(true)
                .setAdCount(3)
                .setExpressViewAcceptedSize(width, height)
                .setImageAcceptedSize(640, 320);
    }

    @Override
    public void loadAds() {
        // Each pass starts an independent load with its own callback, so the listener may hear
        // back request.version times; zero or a negative count sends nothing.
        for (int index = 0; index < request.version; index++) {
            loadSingleAd();
        }
    }

    public final void loadSingleAd() {
        VfSlot slot = createSlotBuilder().build();
        vfNative.loadNtExpressVn(slot, new TTVfNative.NtExpressVfListener() {
            @Override
            public void onError(int code, String message) {
                if (adListener != null) {
                    adListener.onError(code, message);
                }
                AdEventBus.getInstance().notifyError(request, code, message);
                if (AdManager.getInstance().listeners != null) {
                    Map<String, Object> extra = new HashMap<>();
                    extra.put("ad_id", request.type);
                    // A missing listener map or no entry for request.flags skips the DP failure
                    // notice.
                    IDPAdListener listener = AdManager.getInstance().listeners.get(request.flags);
                    if (listener != null) {
                        listener.onDPAdRequestFail(code, message, extra);
                    }
                }
                Logger.e("AdLog-LoaderVfNativeExpress", "load ad error rit：" + request.type + ", code = " + code + ", msg = " + message, null);
            }

            @Override
            public void onNativeExpressVnLoad(List<AdDataMix> ads) {
                // Null or empty results become error code 0 with message no ad.
                if (ads != null && ads.size() > 0) {
                    if (adListener != null) {
                        adListener.onAdLoaded(ads);
                    }
                    AdEventBus.getInstance().notifyAdLoaded(request);
                    Logger.i("AdLog-LoaderVfNativeExpress", "load ad 成功！滑动的广告：" + ads.size() + "条.");
                } else {
                    if (adListener != null) {
                        adListener.onError(0, "no ad");
                    }
                    AdEventBus.getInstance().notifyError(request, 0, "no ad");
                    if (AdManager.getInstance().listeners != null) {
                        Map<String, Object> extra = new HashMap<>();
                        extra.put("ad_id", request.type);
                        IDPAdListener listener = AdManager.getInstance().listeners.get(request.flags);
                        if (listener != null) {
                            listener.onDPAdRequestFail(0, "no ad", extra);
                        }
                    }
                    Logger.e("AdLog-LoaderVfNativeExpress", "load ad error rit：" + request.type + " no ad.", null);
                }
            }
        });
    }
}
