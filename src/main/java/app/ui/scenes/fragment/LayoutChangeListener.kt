/*
 * Waits for the action button's next layout, then shows the finger overlay over it if the fragment
 * is still visible. ScenesFragment attaches it when the button has not been measured yet.
 */
package app.ui.scenes.fragment

import android.view.View

import app.main.feature.core.res.databinding.LoadingDialog2

class LayoutChangeListener(
    val fragment: ScenesFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // The listener removes itself first, so later relayouts don't stack more overlays.
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.fingerOverlay = fragment.fingerHelperHolder.showFinger(
                viewRoot = (fragment.binding as LoadingDialog2).contentLayout,
                trigger = (fragment.binding as LoadingDialog2).actionButton,
                offsetY = 130
            )
        }
    }
}
