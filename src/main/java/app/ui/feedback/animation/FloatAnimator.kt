/*
 * Drives one float property of the view through the given values without end, restarting from the
 * first value each cycle at constant speed, with start and pause handled by LifecycleAnimator.
 */
package app.ui.feedback.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Lifecycle

class FloatAnimator constructor(
    override val lifecycle: Lifecycle, private val view: View, private val duration: Long, vararg val values: Float
) : LifecycleAnimator(lifecycle) {

    override fun createAnimator(): Animator {
        val s = OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 82)
        return ObjectAnimator.ofFloat(
            view,
            s, *values).apply {
            // this@FloatAnimator selects the constructor duration, not the animator's own
            // property.
            duration = this@FloatAnimator.duration
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            interpolator = LinearInterpolator()
        }
    }
}
