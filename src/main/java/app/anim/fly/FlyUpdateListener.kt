/*
 * Moves a fly view between two FlyBounds as a ValueAnimator runs, passing each fraction to the
 * optional callback before moving the view.
 */
package app.anim.fly

import android.animation.ValueAnimator
import android.widget.ImageView

class FlyUpdateListener(
    val callback: FlyAnimHelper.FlyCallback?,
    val flyView: ImageView,
    val startBounds: FlyAnimHelper.FlyBounds,
    val endBounds: FlyAnimHelper.FlyBounds
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast needs a float-valued animator, such as one from ValueAnimator.ofFloat; only x
        // and y change here, while interpolateView also resizes.
        val fraction = animation.animatedValue as Float
        callback?.update(fraction)
        flyView.x = startBounds.left + (endBounds.left - startBounds.left) * fraction
        flyView.y = startBounds.top + (endBounds.top - startBounds.top) * fraction
    }
}
