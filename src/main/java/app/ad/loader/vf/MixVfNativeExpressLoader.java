/*
 * Loads native express ads for mixed bidding, where the bid payload arrives in an AdDataHolder
 * title; loadAds does nothing. loadAd rejects a missing payload, otherwise builds the slot from
 * the inherited createSlotBuilder with the payload attached. Results go through the same fan-out
 * as the base loader: caller listener, AdEventBus, the IDPAdListener under request.flags, then a
 * log. getBiddingToken asks the SDK manager for a token built from the same slot settings.
 */
package app.ad.loader.vf;

import ads.model.AdDataHolder;
import ads.model.AdEventBus;
import ads.model.AdLoadCallback;
import ads.model.AdManager;
import ads.model.AdRequest;

import app.ui.support.Logger;
import app.util.bytes2.StringHelper;

import android.text.TextUtils;

import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.TTVfSdk;
import com.bykv.vk.openvk.VfSlot;
import com.bytedance.sdk.dp.IDPAdListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MixVfNativeExpressLoader extends NativeExpressBaseLoader {

    public MixVfNativeExpressLoader(AdRequest request) {
        super(request);
    }

    @Override
    public void loadAds() {
    }
    /**
     * Reports to the listener passed in here, which the anonymous callback captures in place of
     * any inherited adListener field, so each call can have its own receiver.
     */
    @Override
    public void loadAd(AdDataHolder adData, AdLoadCallback.Listener adListener) {
        // A null holder or a null or empty title ends the call before any SDK request, with code 0
        // and message adm is null sent to each available receiver in the usual order.
        if (adData == null || TextUtils.isEmpty(adData.title)) {
            if (adListener != null) {
                adListener.onError(0, "adm is null");
            }
            AdEventBus.getInstance().notifyError(request, 0, "adm is null");
            if (AdManager.getInstance().listeners != null) {
                HashMap<String, Object> extra = new HashMap<>();
                extra.put("ad_id", request.type);
                IDPAdListener listener = AdManager.getInstance().listeners.get(request.flags);
                if (listener != null) {
                    listener.onDPAdRequestFail(0, "adm is null", extra);
                }
            }
            Logger.e("AdLog-LoaderMix4VfNativeExpress",
                    StringHelper.newBuilder("load ad error rit: ").append(request.type)
                            .append(", code = ").append(0).append(", msg = adm is null").toString(),
                    null);
            return;
        }
        // withBid attaches the title to a slot otherwise sized and counted as in
        // NativeExpressBaseLoader.createSlotBuilder.
        VfSlot slot = createSlotBuilder().withBid(adData.title).build();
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
                    IDPAdListener listener = AdManager.getInstance().listeners.get(request.flags);
                    if (listener != null) {
                        listener.onDPAdRequestFail(code, message, extra);
                    }
                }
                Logger.e("AdLog-LoaderMix4VfNativeExpress", "load ad error rit：" + request.type
                        + ", code = " + code + ", msg = " + message, null);
            }

            @Override
            public void onNativeExpressVnLoad(List<AdDataMix> ads) {
                // As in the base loader, a null or empty list is treated as error code 0 with
                // message no ad.
                if (ads != null && ads.size() > 0) {
                    if (adListener != null) {
                        adListener.onAdLoaded(ads);
                    }
                    AdEventBus.getInstance().notifyAdLoaded(request);
                    Logger.i("AdLog-LoaderMix4VfNativeExpress",
                            "load ad 成功！滑动的广告：" + ads.size() + "条.");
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
                    Logger.e("AdLog-LoaderMix4VfNativeExpress",
                            "load ad error rit：" + request.type + " no ad.", null);
                }
            }
        });
    }

    @Override
    public void release() {
    }

    @Override
    public String getBiddingToken() {
        // prepare is called first, then the token is requested from the TTVfSdk manager for a
        // freshly built slot with the fixed arguments true and 5.
        prepare();
        return TTVfSdk.getVfManager().getBiddingToken(createSlotBuilder().build(), true, 5);
    }

}
