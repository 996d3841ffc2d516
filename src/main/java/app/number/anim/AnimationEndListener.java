/*
 * Chains a follow-up animation onto a finished one. On end it waits 200 ms, then starts a set that
 * moves the host's view from translationY 0 to the host's target over 1000 ms, fades it in over
 * 120 ms and turns it from -30 to 20 degrees.
 */
package app.number.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

public class AnimationEndListener implements Animator.AnimatorListener {
    public final AdError2 host;

    public AnimationEndListener(AdError2 adError2) {
        this.host = adError2;
    }


    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {
        // The two-argument form forwards here, so both end callbacks run the same code.
        onAnimationEnd(animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Clears every listener from the finished animator, so this chain does not start again if
        // that animator runs once more.
        animation.removeAllListeners();
        AdError2 holder = host;
        ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(holder.view, "translationY",
                0, holder.targetTranslationY).setDuration(1000);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(holder.view, "alpha",
                0, 1).setDuration(120);
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(holder.view, "rotation",
                -30, 20).setDuration(1000);
        AnimatorSet set = new AnimatorSet();
        set.setStartDelay(200);
        set.playTogether(translateAnimator,objectAnimator2,objectAnimator3);
        set.start();
    }

    @Override
    public void onAnimationStart(Animator animation, boolean isReverse) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
