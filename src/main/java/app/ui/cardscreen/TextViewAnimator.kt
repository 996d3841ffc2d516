package app.ui.cardscreen

import com.romainpiel.shimmer.Shimmer
import com.romainpiel.shimmer.ShimmerTextView

/** Runs the shimmer library's light sweep over a text, each sweep lasting [duration] ms; [animator] is the running sweep. */
class TextViewAnimator {
    var duration: Long = 1000
    var animator: Shimmer? = null

    fun start(view: ShimmerTextView) {
        animator = Shimmer().setDuration(duration).also { it.start(view) }
    }
}
