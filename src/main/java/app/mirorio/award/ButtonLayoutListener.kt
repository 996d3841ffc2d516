/*
 * Attaches the fragment's overlay animation next to the header close button once layout has
 * happened. On the first layout change it unregisters itself, builds x and y offsets from the
 * close button's width and two Closer.dpToPx values, and attaches the current overlayState value
 * to the root layout.
 */
package app.mirorio.award

import android.view.View
import app.scratch.card.res.databinding.CommonHeaderBinding
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import common.core.ui.util.Closer

class ButtonLayoutListener(@JvmField val fragment: MirorioFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        // Removing the listener first means the attach runs only once, even though later layout
        // passes would call this again.
        v.removeOnLayoutChangeListener(this)
        // Attach the overlay next to the close button once its size is known
        val xOffset = (fragment.binding as CommonHeaderBinding).includedLayout.closeButton.width / 2 -
            Closer.dpToPx(fragment.requireActivity(), 40)
        // Example for xOffset: with a 200-pixel-wide close button and 80 returned by dpToPx for
        // 40, xOffset is 100 - 80 = 20.
        val yOffset = Closer.dpToPx(fragment.requireActivity(), 10)
        // The overlay is read at layout time, so any overlay set before this point is the one
        // attached.
        val anim = fragment.overlayState.value
        val rootLayout = (fragment.binding as CommonHeaderBinding).includedLayout.rootLayout
        val handView = (fragment.binding as CommonHeaderBinding).includedLayout.closeButton
        anim.attach(rootLayout, handView, xOffset, yOffset)
    }
}
