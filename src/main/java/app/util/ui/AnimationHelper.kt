/*
 * Starts an animation on a View by choosing a LifecycleAnimationHost from an AnimType, built with
 * the caller's LifecycleOwner. It then calls that host's animate with the view, a duration and the
 * from, to and from values.
 */
@file:JvmName("AnimationHelper")

package app.util.ui

import android.view.View
import app.lottie.animation.AnimatorSetAnimation
import app.lottie.animation.FloatAnimation
import app.lottie.animation.LifecycleAnimationHost
import app.lottie.animation.PrimaryAnimatorController
import app.lottie.animation.SecondaryAnimatorController
import com.mc.cpyr.lib_common.utils.anim.AnimType
import androidx.lifecycle.LifecycleOwner
import kotlin.NoWhenBranchMatchedException

/**
 * The choice goes by ordinal, so reordering AnimType's constants changes which class comes back,
 * and any ordinal above 3 throws NoWhenBranchMatchedException.
 */
private fun getAnimation(type: AnimType, lifecycleHost: LifecycleOwner): LifecycleAnimationHost {
    return when (type.ordinal) {
        0 -> FloatAnimation(lifecycleHost) {}
        1 -> AnimatorSetAnimation(lifecycleHost) {}
        2 -> PrimaryAnimatorController(lifecycleHost) {}
        3 -> SecondaryAnimatorController(lifecycleHost) {}
        else -> throw NoWhenBranchMatchedException()
    }
}

fun View.startAnimation(
    lifecycleHost: LifecycleOwner,
    from: Float = 1.0f,
    to: Float = 1.1f,
    animDuration: Long = 1000L,
) {
    // from is passed again as the last value, so the defaults give 1.0, 1.1, 1.0 over 1000 ms.
    getAnimation(AnimType.ZOOM, lifecycleHost = lifecycleHost)
        .animate(
            this,
            animDuration,
            from,
            to,
            from
        )
}
