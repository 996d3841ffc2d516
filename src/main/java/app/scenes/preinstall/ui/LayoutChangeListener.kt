package app.scenes.preinstall.ui

import android.view.View
import app.anim.overlay.AnimationOverlay

class LayoutChangeListener(private val fragment: PreinstallFragment) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, left: Int, top: Int,
        right: Int, bottom: Int, oldLeft: Int, oldTop: Int,
        oldRight: Int, oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.overlayView = AnimationOverlay.showAt(
                fragment.previewOverlay,
                fragment.binding.layoutContent,
                fragment.binding.btnSure,
                0,
                0,
                130.0f,
                12
            )
        }
    }

}
