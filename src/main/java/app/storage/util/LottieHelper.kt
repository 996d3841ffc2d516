/*
 * Sets up and controls Lottie animations: playLooping prepares a view with an asset, repeat
 * settings and a single end callback, while the two extension functions start, resume or pause it.
 */
package app.storage.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import text.codec.cipher.impl.StringCipher
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import app.crypto.base64.StringDecoder

object LottieHelper {

    init {
        // Return values are not used.
        StringDecoder.decode(byteArrayOf(), 47)
        StringDecoder.decode(byteArrayOf(), 154)
        StringDecoder.decode(byteArrayOf(), 45)
        StringCipher.decrypt(byteArrayOf(), 119)
        StringCipher.decrypt(byteArrayOf(), 17)
    }

    class AnimationEndListener(
            assetName: String,
            loopCount: Int,
            private val onEnd: () -> Unit
    ) : AnimatorListenerAdapter() {
        /**
         * The base handling runs first, then onEnd is called each time the animator reports its
         * end.
         */
        override fun onAnimationEnd(animation: Animator?) {
            super.onAnimationEnd(animation)
            onEnd.invoke()
        }
    }

    /**
     * Old listeners are removed first so only this onEnd fires; repeatCount counts extra runs, so
     * loopCount 2 plays three times. No play call is made here.
     */
    fun playLooping(view: LottieAnimationView, assetName: String, loopCount: Int, onEnd: () -> Unit) = view.run {
        visibility = View.VISIBLE
        setAnimation(assetName)
        repeatCount = loopCount
        repeatMode = LottieDrawable.RESTART
        removeAllAnimatorListeners()
        addAnimatorListener(AnimationEndListener(assetName, loopCount, onEnd))
    }

    /**
     * Progress above zero means it stopped partway, so it continues from there; at zero it plays
     * from the start.
     */
    fun LottieAnimationView.resumeOrStart() {
        if (progress > 0f) resumeAnimation() else playAnimation()
    }

    fun LottieAnimationView.pauseIfAnimating() {
        if (isAnimating) pauseAnimation()
    }
}
