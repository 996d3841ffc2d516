/*
 * Sends a native banner's close tap to the SDK dislike dialog held here, opening that dialog
 * instead of removing the banner directly.
 */
package ad.callbacks;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import ad.nativeui.NativeBannerView;

public class DislikeCloseListener implements NativeBannerView.CloseClickListener {
    public final TTAdDislike dislike;

    public DislikeCloseListener(TTAdDislike dislike) {
        this.dislike = dislike;
    }

    @Override
    public void closeClicked() {
        dislike.showDislikeDialog();
    }
}
