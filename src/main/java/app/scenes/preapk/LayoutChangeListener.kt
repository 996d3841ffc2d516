/*
 * Waits for the apply button's next layout pass. If the fragment is still visible then, it shows
 * the pointing finger over that button and keeps the returned view so the fragment can remove it
 * later.
 */
package app.scenes.preapk

import android.view.View
import app.ui.databinding.NfFragmentScenesPreApkBinding

class LayoutChangeListener(val fragment: ScenesFragment) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Unregistering first makes this listener one-shot, so later relayouts never add more
        // fingers.
        view.removeOnLayoutChangeListener(this)
        if (this.fragment.isVisible) {
            val fragment = this.fragment
            fragment.effectView = fragment.fingerHelperLazy.showFinger(
                (this.fragment.binding as NfFragmentScenesPreApkBinding).clRoot,
                (this.fragment.binding as NfFragmentScenesPreApkBinding).btnApply,
                fingerSize = 130.0f
            )
        }
    }
}
