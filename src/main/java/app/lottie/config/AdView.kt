/*
 * Helpers that control a LottieAnimationView. playAnimation shows the view, loads the asset, sets
 * repeats and attaches an end callback, but it never starts playback itself. pause and resume then
 * stop and start the animation.
 */
package app.lottie.config

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

object AdView {

    fun playAnimation(lottieAnimationView: LottieAnimationView, res: String, repeat: Int, onEnd: () -> Unit) {
        lottieAnimationView.visibility = View.VISIBLE
        lottieAnimationView.setAnimation(res)
        lottieAnimationView.repeatCount = repeat
        lottieAnimationView.repeatMode = LottieDrawable.RESTART

        // Clearing earlier listeners means a second call does not also fire the onEnd from a
        // previous call.
        lottieAnimationView.removeAllAnimatorListeners()
        lottieAnimationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // This runs only once the last repeat has finished, so an infinite repeat count
                // never reaches it.
                onEnd()
            }
        })
    }

    fun pause(lottieAnimationView: LottieAnimationView) {
        if (lottieAnimationView.isAnimating) {
            lottieAnimationView.pauseAnimation()
        }
    }

    // Continues a started animation, otherwise starts it from the beginning.
    fun resume(lottieAnimationView: LottieAnimationView) {
        if (lottieAnimationView.progress > 0f) {
            lottieAnimationView.resumeAnimation()
        } else {
            lottieAnimationView.playAnimation()
        }
    }
}
