/*
 * Listens for an ad view closing and removes that ad's mADParam entry from the parent manager's
 * adViews.
 */
package ad.nativeui;

import nativead.data.NativeAdData;

/**
 * <pre>
 *     desc   : 广告view的关闭绑定器。广告view关闭时，从容器中移除关闭的view。
 * </pre>
 */

public class IconCloseBinder implements NativeAdView.OnCloseListener {
	public final AdViewManager parentView;
	public final NativeAdData adData;

	public IconCloseBinder(AdViewManager parentView, NativeAdData adData) {
		this.parentView = parentView;
		this.adData = adData;
	}

	@Override
	public void onClose() {
		parentView.adViews.remove(adData.mADParam);
	}
}
