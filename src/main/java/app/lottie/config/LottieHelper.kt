package app.lottie.config

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView

/** Loads, plays and stops the Lottie animations of a screen. */
object LottieHelper {
    /** Sets [asset] on [view], repeated [repeatCount] times (-1 for ever); [onEnd] runs when it ends. */
    @JvmStatic
    fun load(view: LottieAnimationView, asset: String, repeatCount: Int, onEnd: () -> Unit) {
        view.setAnimation(asset)
        view.repeatCount = repeatCount
        view.removeAllAnimatorListeners()
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onEnd()
            }
        })
    }

    @JvmStatic
    fun play(view: LottieAnimationView) {
        view.playAnimation()
    }

    /** Loads [asset] on [view] and plays it. */
    @JvmStatic
    fun playAnimation(view: LottieAnimationView, asset: String, repeatCount: Int, onEnd: () -> Unit) {
        load(view, asset, repeatCount, onEnd)
        play(view)
    }

    @JvmStatic
    fun stopAnimation(view: LottieAnimationView) {
        view.cancelAnimation()
    }

    /** Puts [view]'s animation back at its start. */
    @JvmStatic
    fun prepareAnimation(view: LottieAnimationView) {
        view.progress = 0f
    }

    @JvmStatic
    fun release(view: LottieAnimationView) {
        view.cancelAnimation()
        view.removeAllAnimatorListeners()
    }
}
