/*
 * Drives the loading dialog from animation state updates. When isFailed is true, the state's name
 * is read as a percentage for the label and bar. An ended state marks the animation finished and
 * asks the dialog to dismiss.
 */
package app.photo.progress

import androidx.lifecycle.Observer
import app.lottie.animation.AnimationState

class ProgressObserver<T>(private val target: LoadingResultDialog) : Observer<AnimationState> {

    override fun onChanged(state: AnimationState) {
        if (state.isFailed()) {
            val progressString = state.name
            if (progressString != null) {
                try {
                    // Parsing as a float and then truncating accepts decimals, so "42.7" becomes
                    // 42. Text that is not a number goes to the catch.
                    val percent = progressString.toFloat().toInt()
                    target.binding.tvProgress.text = "${percent}%"
                    target.binding.progressBar.progress = percent
                } catch (e: Exception) {
                    LoadingResultDialog.logger.log(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 28) + e.message)
                    // After a parse failure the bar falls back to 10, and the label keeps its
                    // previous text.
                    target.binding.progressBar.progress = 10
                }
            }
        } else if (state.isEnded()) {
            // The flag stays set for later tryDismiss calls, such as the one from the exit prompt.
            target.animationFinished = true
            target.tryDismiss()
        }
    }

}
