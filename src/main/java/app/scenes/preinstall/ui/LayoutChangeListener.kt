/*
 * Waits for the action button's next layout pass, then attaches the preview animation over it if
 * the fragment is still visible.
 */
package app.scenes.preinstall.ui

import android.view.View

class LayoutChangeListener(private val fragment: PreinstallFragment) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, left: Int, top: Int,
        right: Int, bottom: Int, oldLeft: Int, oldTop: Int,
        oldRight: Int, oldBottom: Int
    ) {
        // Removed first so the attach runs once, on the first layout pass only.
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.overlayView = fragment.previewOverlay.attachAnimation(
                fragment.binding.contentLayout,
                fragment.binding.actionButton,
                0,
                0,
                130.0f
            )
        }
    }

}
