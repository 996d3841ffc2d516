/*
 * Shows a failed AnimationState's name in the gold text; other states change nothing, and
 * non-AnimationState values throw.
 */
package app.ui

import androidx.lifecycle.Observer

import app.lottie.animation.AnimationState

class GoldObserver<T>(private val host: GoldLambda) : Observer<T> {
    override fun onChanged(t: T) {
        val isAnimationDone = t as AnimationState
        if (isAnimationDone.isFailed()) {
            host.goldView.myselfGold.text = isAnimationDone.name+""
        }
    }
}
