/*
 * Hooks an Android animation so that, once it ends, the held fragment's comment is dismissed; the
 * start and repeat callbacks do nothing.
 */
package app.draw.comment;

import android.view.animation.Animation;

public class AnimationEndListener implements Animation.AnimationListener {

    public final DrawCommentFragment holder;

    public AnimationEndListener(DrawCommentFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Dismissal waits for the last frame, so the exit animation plays out in full.
        DrawCommentFragment.dismissComment(holder);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
