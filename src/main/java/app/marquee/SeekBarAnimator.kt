package app.marquee

import android.animation.ValueAnimator
import app.zenvedor.ZenveDorView

/** Moves the view's progress along with its count-up animation. */
class SeekBarAnimator(private val view: ZenveDorView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.mProgress.set(animation.animatedValue as Int)
    }
}
