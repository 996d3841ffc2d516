/*
 * Connects a banner's close button to the ad SDK, so each close click opens the given dislike
 * dialog instead of closing the banner directly.
 */
package ad.callbacks;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import ad.nativeui.NativeBannerView;

public class DislikeCloseListener implements NativeBannerView.CloseClickListener {
	@Override
	public void closeClicked() {
		dislike.showDislikeDialog();
	}

	public final TTAdDislike dislike;

	public DislikeCloseListener(TTAdDislike dislike) {
		this.dislike = dislike;
	}
}
