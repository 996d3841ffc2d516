/*
 * Handles the native ad SDK's load result for one AdParam request. On success it takes the first
 * ad and copies its texts, icon, logo and image URLs into a MixNativeAd. It stores that object in
 * the shared cache under the request's id and records a height value in cache.activeId. The stored
 * data carries a register hook that binds views to the SDK ad and reports clicks and shows back to
 * the AdParam. A close listener destroys the SDK ad, and errors or empty results become
 * onLoadFailed calls.
 */
package ad.callbacks;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

import app.feed.api.callback.util.log.AdLogUtil;
import ad.manager.loader.AdManager;
import ad.manager.loader.AdParam;
import ad.nativeui.MixNativeAd;
import nativead.data.NativeAdData;
import lqd.zc.dq.KOMM;

public class HeadlineNativeAdListener implements TTAdNative.NativeAdListener {
    public final ExpressAdCache cache;
    public final AdParam host;
    @Override
    public void onError(int errorCode, String errorMessage) {
        AdLogUtil.logError(KOMM.TAG, "HeadlineNative "
                + " plaque errorCode=" + errorCode
                + " Msg=" + errorMessage);
        host.onLoadFailed("", "", String.valueOf(errorCode), errorMessage);
    }
    @Override
    public void onNativeAdLoad(List<TTNativeAd> ads) {
        // onBannerLoaded runs before the result is checked, so it fires even for an empty list
        // that then ends in onLoadFailed.
        host.onBannerLoaded();
        // Only the first ad is used; a null list, an empty list or a null first element all count
        // as no data.
        if (ads == null || ads.size() <= 0 || ads.get(0) == null) {
            AdLogUtil.logInfo(KOMM.TAG, "HeadlineNative "
                    + " Plaque data is null");
            host.onLoadFailed("", "", "",
                    "Plaque data is null");
        } else {
            TTNativeAd ttPlaqueAd = ads.get(0);
            int expressH = -2;
            if (ttPlaqueAd != null) {
                // The SDK's request_id extra is copied into the AdParam only when the extras map
                // exists and the value is non-empty.
                if (ttPlaqueAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ttPlaqueAd.getMediaExtraInfo().get("request_id"))) {
                    host.putExtra("request_id", (String) ttPlaqueAd.getMediaExtraInfo().get("request_id"));
                }
                NativeAdData plaqueAdData = new MixNativeAd(AdManager.getShared().application, host);
                plaqueAdData.data = ttPlaqueAd;
                plaqueAdData.mLogoBitmap = ttPlaqueAd.getAdLogo();
                plaqueAdData.mTitle = ttPlaqueAd.getTitle();
                plaqueAdData.mDesc = ttPlaqueAd.getDescription();
                plaqueAdData.mButtonText = ttPlaqueAd.getButtonText();
                plaqueAdData.mIconUrl = ttPlaqueAd.getIcon().getImageUrl();
                plaqueAdData.renderType = "SignleImg";
                List<String> urlList = new ArrayList<>();
                if (ttPlaqueAd.getImageList() != null) {
                    for (TTImage image : ttPlaqueAd.getImageList()) {
                        if (image != null) {
                            urlList.add(image.getImageUrl());
                        }
                    }
                }
                plaqueAdData.mImageList.addAll(urlList);
                // The UI calls this hook when it attaches the ad. The same view list is passed as
                // both click views and creative views, both click callbacks report through
                // onClicked2, and a show reports markShown.
                plaqueAdData.mRegisterListener = new NativeAdData.RegisterListener() {
                    @Override
                    public void registerAd(ViewGroup viewGroup, List<View> views, FrameLayout.LayoutParams layoutParams) {
                        ttPlaqueAd.registerViewForInteraction(viewGroup, views, views, new TTNativeAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked(View ad, TTNativeAd a) {
                                host.onClicked2();
                                AdLogUtil.logInfo(KOMM.TAG, "HeadlineNative "
                                        + " Plaque clicked");
                            }
                            @Override
                            public void onAdShow(TTNativeAd ad) {
                                host.markShown();
                                AdLogUtil.logInfo(KOMM.TAG, "HeadlineNative "
                                        + " Plaque open success");
                            }
                            @Override
                            public void onAdCreativeClick(View ad, TTNativeAd a) {
                                host.onClicked2();
                                AdLogUtil.logInfo(KOMM.TAG, "HeadlineNative "
                                        + " Plaque clicked");
                            }
                        });
                    }
                };
                if (ttPlaqueAd.getImageList() != null && ttPlaqueAd.getImageList().size() > 0) {
                    // Height is scaled from the first image's aspect ratio; for example, adIndex
                    // 1000 with a 600x300 image gives 0.8*1000*300/600 = 400. Without images it
                    // stays -2.
                    expressH = (int) (0.8 * cache.adIndex * ttPlaqueAd.getImageList().get(0).getHeight() / ttPlaqueAd.getImageList().get(0).getWidth());
                }
                AdLogUtil.logInfo(KOMM.TAG, "HeadlineNative "
                        + " Plaque load success");
                // activeId becomes the dpToPx result for 52 plus expressH, and the ad data is then
                // put into nativeAds keyed by the host id.
                cache.activeId = AdLogUtil.dpToPx(AdManager.getShared().application, 52.0f) + expressH;
                ((SparseArray) cache.nativeAds).put(host.getId(), plaqueAdData);
                // Closing the AdParam natively destroys the SDK ad behind this plaque.
                host.setCloseListener(new AdParam.CloseListener() {
                    @Override
                    public void nativeClose() {
                        if (ttPlaqueAd != null) {
                            ttPlaqueAd.destroy();
                        }
                    }
                });
                // Success is reported last, after the cache entry and the close listener are in
                // place.
                host.onLoaded();
            }
        }
    }
    public HeadlineNativeAdListener(ExpressAdCache cache, AdParam host) {
        this.cache = cache;
        this.host = host;
    }

}
