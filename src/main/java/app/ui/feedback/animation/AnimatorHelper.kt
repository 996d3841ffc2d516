package app.ui.feedback.animation

import android.view.View
import androidx.lifecycle.Lifecycle

/**
 * An animation util for provide lifecycle aware animations.
 */
fun createBounce(target: View, lifecycle: Lifecycle): LifecycleAnimator =
        BounceAnimator(lifecycle, target).apply {
            startWithDelay()
        }
