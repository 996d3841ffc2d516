package app.ui.listener

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Runs the given action when the search field's width animation ends. */
class AnimatorEndListener(private val onEnd: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }
}
