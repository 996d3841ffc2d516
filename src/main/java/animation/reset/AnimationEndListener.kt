package animation.reset

import android.animation.Animator
import android.view.View
import app.lottie.overlay.ViewTransitions
import app.scratch.binding.ScratchBaseBinding

class AnimationEndListener(private val fragment: HomeFragment) : ViewTransitions.UpdateListener {

    override fun onAnimationEnd(animation: Animator) {
        val view = (fragment.getBinding() as ScratchBaseBinding).scratchItem.scratchImage
        view.visibility = View.INVISIBLE
        if (fragment.checked) {
            (fragment.getBinding()).scratchItem.checkView.performClick()
        }
    }

    override fun update(progress: Float) {

    }

    override fun onAnimationStart(animation: Animator) {
    }

}
