/*
 * Chains the two animation stages: when the first Lottie segment ends or is cancelled, it clears
 * every listener on the view, itself included, so the second segment's end does not chain again,
 * then has the fragment play it.
 */
package app.clean.onekey.landing

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import com.airbnb.lottie.LottieAnimationView

class LottieEndListener(
    private val view: LottieAnimationView, private val fragment: DravoLiaFragment
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.removeAllAnimatorListeners()
        fragment.playAnimation()
    }

    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        view.removeAllAnimatorListeners()
        fragment.playAnimation()
    }
}
