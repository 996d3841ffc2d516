/*
 * No-op animator callbacks so subclasses override only the events they need. Both end callbacks
 * lead to the one-argument onAnimationEnd, which a subclass must supply.
 */
package app.ui.support;

import android.animation.Animator;
import android.animation.ValueAnimator;

public class EmptyAnimatorListener implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {
        // The reverse flag is dropped, so forward and reverse ends reach the same handler.
        onAnimationEnd(animation);
    }

    @Override
    public void onAnimationStart(Animator animation, boolean isReverse) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Throws a NullPointerException when not overridden
        throw null;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
    }
}
