/*
 * Turns a native ad load result into a bottom banner for one slot. The first ad in the list is
 * copied into a MixNativeAd, with its texts, logo and icon URL. Its register listener later binds
 * the SDK's click and show callbacks to the slot. When the ExpressAdCache is ready, it renders a
 * NativeBannerView and wires its close button to the SDK dislike dialog. It then wraps the banner
 * in a 50dp bottom FrameLayout, attaches that to the given container or to the top activity, and
 * records the layout under the slot id.
 */
package ad.callbacks;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;

import app.feed.api.callback.AdLogger;
import app.util.bytes2.StringHelper;
import ad.manager.loader.AdManager;
import ad.manager.loader.AdParam;
import ad.manager.loader.AdViewProvider;
import ad.nativeui.MixNativeAd;
import ad.nativeui.NativeBannerView;
import nativead.data.NativeAdData;
import lqd.zc.dq.KOMM;

public class NativeBannerListener implements TTAdNative.NativeAdListener {
	@Override
	public void onError(int i, String s) {
		// Load errors go to openFail2 with the SDK code as a string, unlike the empty-data and
		// missing-icon paths below, which use onOpenFailed.
		slot.openFail2(String.valueOf(i), s);
		AdLogger.logError(KOMM.TAG, "HeadlineNative  Native banner load failed,errorCode=" + i + ",errorMsg=" + s);
	}

	@Override
	public void onNativeAdLoad(List<TTNativeAd> list) {
		// The slot is told the banner loaded before the list is checked, so an empty result
		// reports a load and then a failure.
		slot.onBannerLoaded();
		if (list == null || list.size() <= 0 || list.get(0) == null) {
			// The finished and failed flags stop a second outcome from being reported for a slot
			// that has already ended.
			if (!slot.finished && !slot.failed)
				slot.onOpenFailed("", "", "", "Native banner load failed,data return empty");
			AdLogger.logError(KOMM.TAG, "HeadlineNative  Native banner load failed,data return empty");
			return;
		}
		final TTNativeAd nativeAd = list.get(0);
		if (nativeAd != null && nativeAd.getMediaExtraInfo() != null) {
			if (!TextUtils.isEmpty((String) nativeAd.getMediaExtraInfo().get("request_id"))) {
				slot.putExtra("request_id", (String) nativeAd.getMediaExtraInfo().get("request_id"));
				AdLogger.logDebug(KOMM.TAG, StringHelper.startBuilder("HeadlineExpress 请求成功3").append((String) nativeAd.getMediaExtraInfo().get("request_id")).toString());
			}
		}
		MixNativeAd mixNativeAd = new MixNativeAd(AdManager.getShared().application, slot);
		mixNativeAd.data = nativeAd;
		mixNativeAd.mLogoBitmap = nativeAd.getAdLogo();
		mixNativeAd.mTitle = nativeAd.getTitle();
		mixNativeAd.mDesc = nativeAd.getDescription();
		mixNativeAd.mButtonText = nativeAd.getButtonText();
		TTImage icon;
		// The icon falls back to the first list image when the icon or its URL is missing. For
		// example, with no icon and two images, image 0 is used. With neither, the load is
		// reported as failed and the ad is dropped.
		if (nativeAd.getIcon() != null && nativeAd.getIcon().getImageUrl() != null) {
			icon = nativeAd.getIcon();
		} else if (nativeAd.getImageList() != null && nativeAd.getImageList().size() > 0 && nativeAd.getImageList().get(0) != null) {
			icon = nativeAd.getImageList().get(0);
		} else {
			if (!slot.finished && !slot.failed)
				slot.onOpenFailed("", "", "", "Native banner icon url is empty");
			AdLogger.logError(KOMM.TAG, "HeadlineNative  Native banner icon url is empty");
			return;
		}
		mixNativeAd.mIconUrl = icon.getImageUrl();

		// This runs when the banner view registers itself. The same views serve as both click and
		// creative-click targets, and both kinds of click report onClicked2.
		mixNativeAd.mRegisterListener=new NativeAdData.RegisterListener()
		{
			@Override
			public void registerAd(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams params) {
				nativeAd.registerViewForInteraction(container, clickViews, clickViews, new TTNativeAd.AdInteractionListener() {
					@Override
					public void onAdClicked(View view, TTNativeAd ad) {
						AdLogger.logInfo(KOMM.TAG, "HeadlineNative  Native banner clicked 1");
						slot.onClicked2();
					}

					@Override
					public void onAdCreativeClick(View view, TTNativeAd ad) {
						AdLogger.logInfo(KOMM.TAG, "HeadlineNative  Native banner clicked 1");
						slot.onClicked2();
					}

					@Override
					public void onAdShow(TTNativeAd ad) {
						AdLogger.logInfo(KOMM.TAG, "HeadlineNative  Native banner open");
						// An SDK show event both reports exposure and marks the slot as shown.
						slot.reportExposure();
						slot.markShown();
					}
				});
			}

		};

		// When host.ready is false, the built ad is neither rendered nor stored by this method.
		if (host.ready) {
			NativeBannerView nativeBannerView = new NativeBannerView(AdManager.getShared().application);
			nativeBannerView.renderView(mixNativeAd, false, false);
			// The dialog is tied to the container's activity, or to the current top activity when
			// no container was given.
			final TTAdDislike dislike = nativeAd.getDislikeDialog(container != null ? container.getActivity() : AdManager.getShared().getTopActivity());
			dislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
				@Override
				public void onSelected(int pos, String value, boolean isValid) {
					// Picking a dislike reason removes this slot's ad through the cache rather
					// than only hiding the view.
					host.removeAd( slot);
				}

				@Override
				public void onCancel() {
				}

				@Override
				public void onShow() {
					slot.markShown();
				}
			});
			nativeBannerView.setClickCloseListener(new DislikeCloseListener(dislike));
			FrameLayout frameLayout = new FrameLayout(AdManager.getShared().application);
			// The wrapper is full width, 50dp tall converted to pixels, and pinned to the bottom
			// centre.
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					AdLogger.dpToPx(AdManager.getShared().application, 50.0F));
			lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
			frameLayout.addView(nativeBannerView, lp);
			if (container != null) {
				container.addADView(frameLayout, "natBanner");
			} else {
				FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				lp2.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
				// Without a container, the wrapper goes straight onto the top activity's content
				// view.
				AdManager.getShared().getTopActivity().addContentView(frameLayout, lp);
				AdLogger.logError(KOMM.TAG, "HeadlineNative  container is null ");
			}
			// The wrapper, not the banner view itself, is what gets stored under the slot id.
			host.layouts.put(slot.getId(), frameLayout);
			// Exposure is reported as soon as the banner is attached, separately from the SDK's
			// own onAdShow report.
			slot.reportExposure();

		}
	}

	public final ExpressAdCache host;
	public final AdParam slot;
	public final AdViewProvider container;

	public NativeBannerListener(ExpressAdCache host, AdParam slot, AdViewProvider container) {
		this.host = host;
		this.slot = slot;
		this.container = container;
	}
}
