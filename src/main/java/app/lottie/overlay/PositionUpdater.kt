package app.lottie.overlay

import android.animation.ValueAnimator
import android.widget.ImageView

class PositionUpdater(
    @JvmField val listener: ViewTransitions.UpdateListener?,
    @JvmField val view: ImageView,
    @JvmField val startBounds: ViewTransitions.Bounds,
    @JvmField val endBounds: ViewTransitions.Bounds,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedValue as Float

        listener?.update(fraction)
        // Interpolate position
        view.apply {
            x = startBounds.left + (endBounds.left - startBounds.left) * fraction
            y = startBounds.top + (endBounds.top - startBounds.top) * fraction
        }
    }
}
