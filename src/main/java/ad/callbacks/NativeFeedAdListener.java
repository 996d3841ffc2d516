/*
 * Turns a loaded feed ad into a 50dp banner pinned to the bottom centre of the screen. The first
 * ad's logo, title, description, button text and icon URL are copied into a MixNativeAd, and a
 * NativeBannerView renders it. The banner's close button opens the SDK dislike dialog, and
 * choosing a reason there lets the loader close the ad. The banner is wrapped in a FrameLayout
 * that goes either to the AdViewProvider or onto the top activity. The container is then stored in
 * the loader's adContainers under the holder's id, and SDK clicks and shows are forwarded to the
 * AdParam.
 */
package ad.callbacks;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

import ad.manager.loader.AdManager;
import ad.manager.loader.AdParam;
import ad.manager.loader.AdViewProvider;
import ad.nativeui.MixNativeAd;
import ad.nativeui.NativeBannerView;
import app.feed.api.callback.AdLogger;
import nativead.data.NativeAdData;
import lqd.zc.dq.KOMM;

public class NativeFeedAdListener implements TTAdNative.FeedAdListener {
    public final HeadlineNativeAdLoader manager;
    public final AdParam adHolder;
    public final AdViewProvider callback;

    public NativeFeedAdListener(HeadlineNativeAdLoader manager, AdParam ad, AdViewProvider callback) {
        this.manager = manager;
        this.adHolder = ad;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        AdLogger.logInfo(KOMM.TAG, "HeadlineMessageNativeBanner load failed.errorCode:" + code + ",errorMsg:" + message);
        AdParam shadowAd = adHolder;
        shadowAd.openFail2(String.valueOf(code), message);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        AdParam shadowAd = adHolder;
        // onBannerLoaded runs before the list is checked, so a null or empty list still marks the
        // holder loaded and then returns without reporting any failure.
        shadowAd.onBannerLoaded();
        if (list == null || list.isEmpty()) {
            return;
        }

        TTFeedAd ad = list.get(0);
        MixNativeAd mixAd = new MixNativeAd(AdManager.getShared().application, adHolder);
        mixAd.data = ad;

        mixAd.mLogoBitmap = ad.getAdLogo();
        mixAd.mTitle = ad.getTitle();
        mixAd.mDesc = ad.getDescription();
        mixAd.mButtonText = ad.getButtonText();
        TTImage icon;

        // The icon falls back to the first image in the list when the ad has no icon URL. With
        // neither, the open is reported as failed and no view is built.
        if (ad.getIcon() != null && ad.getIcon().getImageUrl() != null) {
            icon = ad.getIcon();
        } else if (ad.getImageList() != null && ad.getImageList().size() > 0 && ad.getImageList().get(0) != null) {
            icon = ad.getImageList().get(0);
        } else {
            AdParam shadowAd1 = adHolder;
            if (!shadowAd1.finished && !shadowAd1.failed) {
                shadowAd1.onOpenFailed("", "", "", "Native banner icon url is empty");
            }

            AdLogger.logError(KOMM.TAG, "HeadlineMessageNativeNative banner icon url is empty");
            return;
        }

        mixAd.mIconUrl = icon.getImageUrl();
        // Registration with the SDK happens only when this listener is invoked, and the same view
        // list is passed as both the click views and the creative views.
        mixAd.mRegisterListener = new NativeAdData.RegisterListener() {
            @Override
            public void registerAd(ViewGroup container, List<View> iconList, FrameLayout.LayoutParams params) {
                ad.registerViewForInteraction(container, iconList, iconList, new TTNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, TTNativeAd ad) {
                        AdLogger.logInfo(KOMM.TAG, "HeadlineMessageNativeNative banner clicked 1");
                        adHolder.onClicked2();
                    }

                    // A creative click is handled exactly like an ordinary click.
                    @Override
                    public void onAdCreativeClick(View view, TTNativeAd ad) {
                        AdLogger.logInfo(KOMM.TAG, "HeadlineMessageNativeNative banner clicked 1");
                        adHolder.onClicked2();
                    }

                    @Override
                    public void onAdShow(TTNativeAd ad) {
                        AdLogger.logInfo(KOMM.TAG, "HeadlineMessageNativeNative banner open");
                        adHolder.markShown();
                    }
                });
            }
        };

        AdLogger.logDebug(KOMM.TAG, "HeadlineMessageNative" + "    ad.getButtonText()");

        // If the loader is no longer active, the MixNativeAd is prepared but nothing is shown,
        // registered or stored.
        if (!manager.active) return;

        NativeBannerView bannerView = new NativeBannerView(AdManager.getShared().application);
        bannerView.renderView(mixAd, false, false);

        // The dislike dialog is anchored to the provider's activity when a provider exists, and to
        // the current top activity otherwise.
        TTAdDislike dislikeDialog = ad.getDislikeDialog(callback != null
                ? callback.getActivity() : AdManager.getShared().getTopActivity());
        dislikeDialog.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
                adHolder.markShown();
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Choosing any dislike reason closes this ad through the loader; cancelling leaves
                // the banner in place.
                manager.closeAd(adHolder);
            }

            @Override
            public void onCancel() {
            }
        });
        bannerView.setClickCloseListener(new DislikeCloseListener(dislikeDialog));

        FrameLayout container = new FrameLayout(AdManager.getShared().application);
        // The banner is full width and 50dp tall, converted to pixels with dpToPx.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, AdLogger.dpToPx(AdManager.getShared().application, 50.0F));
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

        container.addView(bannerView, params);

        // With a provider, the container is handed over under the tag natBanner. Without one, it
        // is added straight onto the top activity with the same bottom-centred params.
        if (callback != null) {
            callback.addADView(container, "natBanner");
        } else {
            AdManager.getShared().getTopActivity().addContentView(container, params);
        }

        // Only the banner view itself is registered as clickable.
        ArrayList<View> clickViews = new ArrayList<>();
        clickViews.add(bannerView);
        mixAd.registerView(bannerView, clickViews, params);
        manager.adContainers.put(adHolder.getId(), container);

        // Exposure is reported only after the banner has been attached, registered and stored.
        adHolder.reportExposure();
    }
}
