/*
 * Dismisses the given DrawCommentFragment2 through DrawCommentFragment2.dismiss when an animation
 * ends; start and repeat events do nothing.
 */
package app.draw.comment;

import android.view.animation.Animation;

public class AnimEndListener implements Animation.AnimationListener
{
    public final DrawCommentFragment2 fragment;

    public AnimEndListener(DrawCommentFragment2 fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        DrawCommentFragment2.dismiss(fragment);
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
    }
}
