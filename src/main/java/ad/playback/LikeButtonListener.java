/*
 * Turns like-button toggles into LikeController calls. Each like or unlike first calls
 * cancelPendingLike on the host, then sendLike with true for a like and false for an unlike.
 */
package ad.playback;

import com.bytedance.sdk.dp.core.view.like.DPLikeButton;
import sdk.content.video.core.view.like.listener.LikeListener;

public class LikeButtonListener implements LikeListener {
    public final LikeController host;

    public LikeButtonListener(LikeController likeController) {
        this.host = likeController;
    }

    @Override
    public void onUnlike(DPLikeButton likeButton) {
        // The button argument is unused. Both handlers act only on the host controller, so the
        // same listener can serve any button.
        LikeController.cancelPendingLike(this.host);
        LikeController.sendLike(this.host, false);
    }

    @Override
    public void onLike(DPLikeButton likeButton) {
        LikeController.cancelPendingLike(this.host);
        LikeController.sendLike(this.host, true);
    }

}
