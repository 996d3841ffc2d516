/*
 * Forwards like-button toggles to AdCenter: both directions flip the like state with toggleLike,
 * then report the click with true for like and false for unlike.
 */
package app.draw.comment;

import com.bytedance.sdk.dp.core.view.like.DPLikeButton;

import app.number.anim.LikeButtonHelper;

public class LikeButtonListener implements LikeButtonHelper.OnLikeListener
{
    public final AdCenter adCenter;

    public LikeButtonListener(AdCenter adCenter2)
    {
        adCenter = adCenter2;
    }

    @Override
    public void onUnlike(DPLikeButton likeBtn)
    {
        AdCenter.toggleLike(adCenter);
        AdCenter.notifyClickLike(adCenter, false);
    }

    @Override
    public void onLike(DPLikeButton likeBtn)
    {
        AdCenter.toggleLike(adCenter);
        AdCenter.notifyClickLike(adCenter, true);
    }
}
