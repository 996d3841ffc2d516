/*
 * Loads list-style feed ads from TTVfNative with one request for up to three ads, sized by image
 * dimensions rather than an express view. Each outcome reaches the inherited adListener,
 * AdEventBus, the IDPAdListener under request.flags and the log, in that order.
 */
package app.ad.loader.vf;

import ads.model.AdEventBus;
import ads.model.AdManager;
import ads.model.AdRequest;

import app.ui.support.Logger;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;
import com.bytedance.sdk.dp.IDPAdListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VfListLoader extends Preconditions {

    public VfListLoader(AdRequest request) {
        super(request);
    }

    @Override
    public void loadAds() {
        // Image width is read from request.height and height from request.width. When both are
        // zero the size defaults to 375 by 211, but a single zero is kept, so 0 and 150 gives 0 by
        // 150.
        int width = request.height;
        int height;
        if (width == 0 && request.width == 0) {
            width = 375;
            height = 211;
        } else {
            height = request.width;
        }
        VfSlot slot = new VfSlot.Builder()
                .setCodeId(request.type)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(width, height)
                .setAdCount(3)
                .build();
        vfNative.loadVfList(slot, new TTVfNative.VfListListener() {
            // SDK failures are passed through with their code and message unchanged.
            public void onError(int code, String message) {
                if (adListener != null) {
                    adListener.onError(code, message);
                }
                AdEventBus.getInstance().notifyError(request, code, message);
                if (AdManager.getInstance().listeners != null) {
                    // The extra map carries the code id under ad_id for the per-flags listener.
                    Map<String, Object> extra = new HashMap<>();
                    extra.put("ad_id", request.type);
                    IDPAdListener listener = AdManager.getInstance().listeners.get(request.flags);
                    if (listener != null) {
                        listener.onDPAdRequestFail(code, message, extra);
                    }
                }
                Logger.e("AdLog-LoaderVfList", "load ad error rit：" + request.version + ", code = " + code + ", msg = " + message, null);
            }

            public void onVfAdLoad(List<AdDataMix> ads) {
                // A null or empty list takes the error path with code 0 and message no ad,
                // mirroring onError.
                if (ads != null && ads.size() > 0) {
                    if (adListener != null) {
                        adListener.onAdLoaded(ads);
                    }
                    // notifyAdLoaded fires only after the caller listener has the ads.
                    AdEventBus.getInstance().notifyAdLoaded(request);
                    Logger.i("AdLog-LoaderVfList", "聚合信息流广告成功！ads：" + ads.size() + "条.");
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
                    Logger.e("AdLog-LoaderVfList", "load ad error rit：" + request.version + " no ad.", null);
                }
            }
        });
    }

}
