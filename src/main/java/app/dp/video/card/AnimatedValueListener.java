/*
 * Animator update listener that drives scrolling: on each frame it reads the animator's integer
 * value and scrolls the owner's layout manager so the fixed position sits at that pixel offset.
 */
package app.dp.video.card;

import android.animation.ValueAnimator;

public class AnimatedValueListener implements ValueAnimator.AnimatorUpdateListener {

    public final VideoCardView owner;
    public final int position;

    public AnimatedValueListener(VideoCardView owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values (for example one built with ofInt), or this
        // cast fails.
        int animatedValue = (Integer) animation.getAnimatedValue();
        owner.layoutManager.scrollToPositionWithOffset(position, animatedValue);
    }
}
