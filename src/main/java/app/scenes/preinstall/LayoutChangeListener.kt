/*
 * Shows the fragment's finger hint after the next layout pass, once the button's position is
 * final.
 */
package app.scenes.preinstall

import android.view.View

class LayoutChangeListener(private val fragment: PreInstallFragment): View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removing itself first keeps later layouts from adding more hints.
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.fingerView = fragment.fingerHelper.showFinger(fragment.binding.contentLayout, fragment.binding.actionButton, dp = 130f)
        }
    }
}
