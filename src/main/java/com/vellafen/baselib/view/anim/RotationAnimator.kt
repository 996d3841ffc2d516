/*
 * Builds an ObjectAnimator that cycles one view property through the given values forever at a
 * constant speed, for the lifecycle-bound base class to run.
 */
package com.vellafen.baselib.view.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Lifecycle
import app.crypto.base64.StringDecoder
import app.ui.feedback.animation.LifecycleAnimator as BaseAnimator

class RotationAnimator(
  override val lifecycle:Lifecycle, private val targetView:View, private val duration:Long, private vararg val values:Float
) : BaseAnimator(lifecycle) {

  override fun createAnimator():Animator {

    // The values act as keyframes, so 0f and 360f with a duration of 1000 sweep the property from
    // 0 to 360 each second.
    val animator:ObjectAnimator = ObjectAnimator.ofFloat(
      targetView, StringDecoder.decode(byteArrayOf(), 11), *values
    )

    animator.duration = duration

    animator.repeatCount = ValueAnimator.INFINITE

    // RESTART jumps back to the first value on each cycle, and the linear interpolator keeps
    // easing out of the seam between cycles.
    animator.repeatMode = ValueAnimator.RESTART

    animator.interpolator = LinearInterpolator()

    return animator
  }
}
