/*
 * Reacts to a fly animation ending by hiding the scratch item's animated icon, then, when the
 * fragment's checked flag is set, firing the on button's click as if tapped; start and progress
 * callbacks do nothing.
 */
package animation.reset

import android.animation.Animator
import android.view.View
import app.anim.fly.FlyAnimHelper
import app.scratch.binding.ScratchBaseBinding

class AnimationEndListener(private val fragment: HomeFragment) : FlyAnimHelper.FlyCallback {

    override fun onEnd(animation: Animator) {
        val view = (fragment.binding as ScratchBaseBinding).scratchItem.animIcon
        view.visibility = View.INVISIBLE
        if (fragment.checked) {
            (fragment.binding).scratchItem.onButton.performClick()
        }
    }

    override fun update(progress: Float) {

    }

    override fun onStart(animation: Animator) {
    }

}
