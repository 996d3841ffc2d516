/*
 * Animator listener that feeds each animated integer into the dialog content's drawing clip and
 * redraws it.
 */
package dislike.ui.dialog;

import android.animation.ValueAnimator;

public class ClipAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final DislikeDialog host;

    public ClipAnimationListener(DislikeDialog host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int progress = (Integer) animation.getAnimatedValue();
        // The value must be an Integer (an int animator); any other type fails the cast.
        host.contentView.setDrawingClip(progress);
        host.contentView.invalidate();
        host.contentView.requestLayout();
    }
}
