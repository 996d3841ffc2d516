/*
 * Builds a JitterAnimator for the given view and lifecycle and starts it before returning it.
 */
package app.ui.anim

import android.view.View

import androidx.lifecycle.Lifecycle

import com.vellafen.baselib.view.anim.BaseAnimator
import com.vellafen.baselib.view.anim.JitterAnimator

fun createJitterAnimator(view: View, lifecycle: Lifecycle): BaseAnimator = JitterAnimator(lifecycle, view).apply {
    start()
}
