/*
 * Builds the endless bounce-and-wiggle animator that LifecycleAnimator starts on resume and
 * cancels on pause. Scale and rotation are keyframed over one cycle and joined in a single
 * ObjectAnimator on the view.
 */
package app.ui.feedback.animation

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.Lifecycle

class BounceAnimator constructor(override val lifecycle: Lifecycle,
                                 private val view: View) : LifecycleAnimator(lifecycle) {
    override fun createAnimator(): Animator {
        // Scale dips to 0.9 at a quarter of the cycle, holds 1.1 from half to three quarters, then
        // ends at 1.0, equal to its start, so each restart has no jump.
        val scaleX = PropertyValuesHolder.ofKeyframe(
                View.SCALE_X,
                Keyframe.ofFloat(0.0f, 1.0f),
                Keyframe.ofFloat(0.25f, 0.9f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.75f, 1.1f),
                Keyframe.ofFloat(1.0f, 1.0f)
        )

        val scaleY = PropertyValuesHolder.ofKeyframe(
                View.SCALE_Y,
                Keyframe.ofFloat(0.0f, 1.0f),
                Keyframe.ofFloat(0.25f, 0.9f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.75f, 1.1f), Keyframe.ofFloat(1.0f, 1.0f)
        )

        // Rotation flips between -3 and 3 degrees every tenth of the cycle and returns to 0 at the
        // end.
        val rotate = PropertyValuesHolder.ofKeyframe(
                View.ROTATION,
                Keyframe.ofFloat(0.0f, 0.0f),
                Keyframe.ofFloat(0.1f, -3.0f),
                Keyframe.ofFloat(0.2f, 3.0f),
                Keyframe.ofFloat(0.3f, -3.0f),
                Keyframe.ofFloat(0.4f, 3.0f),
                Keyframe.ofFloat(0.5f, -3.0f),
                Keyframe.ofFloat(0.6f, 3.0f),
                Keyframe.ofFloat(0.7f, -3.0f),
                Keyframe.ofFloat(0.8f, 3.0f),
                Keyframe.ofFloat(0.9f, -3.0f),
                Keyframe.ofFloat(1.0f, 0.0f))

        return ObjectAnimator.ofPropertyValuesHolder(view, scaleY, scaleX, rotate)
                .apply {
                    duration = 1000
                    repeatCount = ObjectAnimator.INFINITE
                    repeatMode = ObjectAnimator.RESTART
                    // The interpolator reshapes the whole cycle's fraction, so evenly spaced
                    // keyframes are reached at uneven times within the 1000 ms.
                    interpolator = AccelerateDecelerateInterpolator()
                }
    }
}
