package app.mirorio.award

import android.animation.Animator
import android.view.View
import app.scratch.card.res.databinding.CommonHeaderBinding
import app.anim.fly.FlyAnimHelper
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

/**
 * Fly-animation callback where only onEnd does anything. It hides the gold view and clicks the
 * close button when the fragment's isSoundEnabled flag is set.
 */
class ScratchAnimatorListener(@JvmField val fragment: MirorioFragment) : FlyAnimHelper.FlyCallback {
    override fun onStart(animation: Animator) {}

    override fun onEnd(animation: Animator) {
        val goldView = (fragment.binding as CommonHeaderBinding).includedLayout.goldView
        // INVISIBLE keeps the gold view's space in the layout, unlike GONE, so surrounding views
        // do not shift.
        goldView.visibility = View.INVISIBLE
        if (fragment.isSoundEnabled) {
            (fragment.binding as CommonHeaderBinding).includedLayout.closeButton.performClick()
        }
    }

    override fun update(progress: Float) {}
}
