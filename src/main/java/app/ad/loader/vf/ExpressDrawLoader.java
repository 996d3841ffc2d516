/*
 * Requests express draw ads from TTVfNative for one request, sizing the slot from the request or
 * from AdCenter values. loadAds builds the slot through createSlotBuilder and passes one listener.
 * Both outcomes fan out in the same order: the inherited adListener if set, then AdEventBus, then
 * the IDPAdListener registered in AdManager under request.flags, then a log line. An empty result
 * counts as an error with code 0.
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

public class ExpressDrawLoader extends Preconditions {

    public ExpressDrawLoader(AdRequest request) {
        super(request);
    }

    /**
     * The accepted size takes request.height first and request.width second. Only when both are
     * zero does it fall back to AdCenter, calling init before each getSize read, so one nonzero
     * value keeps the other at zero.
     */
    public VfSlot.Builder createSlotBuilder() {
        int width = request.height;
        int height = request.width;
        if (width == 0 && height == 0) {
            AdCenter.init(SolveVikUtils.appContext);
            width = AdCenter.getSize(AdCenter.SIZE_WIDTH);
            AdCenter.init(SolveVikUtils.appContext);
            height = AdCenter.getSize(AdCenter.SIZE_HEIGHT);
        }

        return new VfSlot.Builder()
                .setCodeId(request.type)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(width, height)
                .setAdCount(3);
    }

    @Override
    public void loadAds() {
        // One call asks for up to three ads, the count set on the builder.
        VfSlot slot = createSlotBuilder().build();
        vfNative.loadExpressDrawVf(slot, new TTVfNative.NtExpressVfListener() {
            @Override
            public void onError(int code, String message) {
                if (adListener != null) {
                    adListener.onError(code, message);
                }
                AdEventBus.getInstance().notifyError(request, code, message);
                if (AdManager.getInstance().listeners != null) {
                    Map<String, Object> extra = new HashMap<>();
                    extra.put("ad_id", request.type);
                    // The per-flags listener gets an extra map holding the code id under ad_id; a
                    // missing map or missing entry skips it.
                    IDPAdListener listener = AdManager.getInstance().listeners.get(request.flags);
                    if (listener != null) {
                        listener.onDPAdRequestFail(code, message, extra);
                    }
                }
                Logger.e("AdLog-LoaderVfExpressDraw", "load ad error rit：" + request.type + ", code = " + code + ", msg = " + message, null);
            }

            @Override
            public void onNativeExpressVnLoad(List<AdDataMix> ads) {
                // A null or empty list goes down the error path with code 0 and message no ad
                // rather than calling onAdLoaded.
                if (ads != null && ads.size() > 0) {
                    if (adListener != null) {
                        adListener.onAdLoaded(ads);
                    }
                    AdEventBus.getInstance().notifyAdLoaded(request);
                    Logger.i("AdLog-LoaderVfExpressDraw", "load ad 成功！滑动的广告：" + ads.size() + "条.");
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
                    Logger.e("AdLog-LoaderVfExpressDraw", "load ad error rit：" + request.type + " no ad.", null);
                }
            }
        });
    }
}
