package app.number.anim;

import com.bytedance.sdk.dp.core.view.like.DPLikeButton;

/**
 * The like button's callbacks: a tap on the button says like or unlike from the state it shows.
 */
public final class LikeButtonHelper {
    private LikeButtonHelper() {
    }

    public interface OnLikeListener {
        void onLike(DPLikeButton likeButton);

        void onUnlike(DPLikeButton likeButton);
    }
}
