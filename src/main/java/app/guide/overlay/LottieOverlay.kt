package app.guide.overlay

import android.view.View
import android.view.ViewGroup
import app.guide.view.AnimationOverlay

/** Shows the guide's looping Lottie animation over a view, and takes it away again ([AnimationOverlay]). */
class LottieOverlay {
    private val overlay = AnimationOverlay()

    /** Puts the animation in [parent], centred on [target] moved by the offsets, [dp] wide and high. */
    fun show(parent: ViewGroup, target: View, offsetX: Int, offsetY: Int, dp: Float): View =
        overlay.attachAnimation(parent, target, offsetX, offsetY, dp)

    fun showAt(parent: ViewGroup, target: View, offsetX: Int, offsetY: Int, dp: Float): View =
        show(parent, target, offsetX, offsetY, dp)

    /** Takes a shown animation off its parent. */
    fun dismiss(view: View?) = overlay.removeFromParent(view)

    fun detach(view: View?) = dismiss(view)
}
