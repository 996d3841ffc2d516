/*
 * Waits for a view's next layout pass. If the fragment is still visible, it asks the fragment's
 * controller to attach a size-130 animation over the first button and stores it on the fragment.
 */
package app.scenes.fragment

import app.feature.binding.GuidelineButtonBinding
import app.anim.overlay.AnimationOverlay

class ResultLayoutListener(
    val fragment: SceneFragment
) : android.view.View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: android.view.View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes this listener one-shot, so later layout changes attach
        // nothing more.
        view.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            val overlay = fragment.controller
            // The cast throws ClassCastException unless the fragment's binding is a
            // GuidelineButtonBinding.
            val binding = fragment.binding as GuidelineButtonBinding
            fragment.animationView = overlay.attachAnimation(binding.rootLayout, binding.firstButton, size = 130f)
        }
    }

}
