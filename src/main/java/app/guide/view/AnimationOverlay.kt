package app.guide.view

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import app.base.AppComponentHolder
import app.guard.calls.bridge.CallBridge
import support.text.TextDecoder
import com.airbnb.lottie.LottieAnimationView
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class AnimationOverlay(
    /**
     * Assets folder holding the animation's images.
     */
    var imageFolder: String = oO0OOOO0.oOo00OO(byteArrayOf(), 38),
    /**
     * Asset name of the Lottie animation.
     */
    var animationName: String = TextDecoder.decode(byteArrayOf(), 65),
    /**
     * If true, loop the animation indefinitely.
     */
    var loop: Boolean = true
) {

    fun removeFromParent(v: View?) {
        v?.parent?.let { p ->
            if (p is ViewGroup) p.removeView(v)
        }
    }

    /**
     * Attach a Lottie animation overlay to [parent], positioned relative to [target].
     *
     * @param parent View group that hosts the animation view.
     * @param targetView View to anchor the animation to.
     * @param endMarginStart Additional X offset in pixels, added to the target's horizontal center.
     * @param endMarginTop Additional Y offset in pixels.
     * @param dp Width and height of the animation in dp.
     * @return The created LottieAnimationView instance.
     */
    fun attachAnimation(
        parent: ViewGroup,
        targetView: View,
        endMarginStart: Int,
        endMarginTop: Int,
        dp: Float,
    ): View {
        // Compute coordinates relative to parent
        val parentLoc = IntArray(2)
        val targetLoc = IntArray(2)
        parent.getLocationInWindow(parentLoc)
        targetView.getLocationInWindow(targetLoc)

        val ctx = parent.context
        val animationView = LottieAnimationView(ctx).apply {
            setImageAssetsFolder(imageFolder)
            setAnimation(animationName)
            if (loop) {
                setRepeatCount(ValueAnimator.INFINITE)
            }
            playAnimation()
        }

        // Convert the dp size to pixels
        val targetWidth = (CallBridge.displayMetricsOf(
            byteArrayOf(), 197,
            AppComponentHolder.baseAppComponent.context.resources
        ).density * dp + 0.5f).toInt()
        val targetHeight = (CallBridge.displayMetricsOf(
            byteArrayOf(), 197,
            AppComponentHolder.baseAppComponent.context.resources
        ).density * dp + 0.5f).toInt()
        animationView.x = (targetLoc[0] - parentLoc[0] + targetView.width / 2 + endMarginStart).toFloat()
        animationView.y = (targetLoc[1] - parentLoc[1] + (targetView.height - targetHeight) / 2 + endMarginTop).toFloat()

        parent.addView(animationView, ViewGroup.LayoutParams(targetWidth, targetHeight))

        return animationView
    }
}
