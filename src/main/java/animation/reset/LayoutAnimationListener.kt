/*
 * Layout listener that fires once, then attaches the fragment's lottie overlay to the scratch
 * item's root layout and button. The offset is computed from the button's width after layout.
 */
package animation.reset

import android.view.View
import app.scratch.binding.ScratchBaseBinding
import app.util.DensityUtils

class LayoutAnimationListener(val fragment: HomeFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Runs once, after the first layout, to place the overlay next to the button
        v.removeOnLayoutChangeListener(this)
        
        val binding = fragment.binding as ScratchBaseBinding
        val buttonWidth = binding.scratchItem.onButton.width
        // Starts 40dp left of the button's centre: a 300px-wide button, with 40dp converting to
        // 80px, gives 150 - 80 = 70px.
        val startX = buttonWidth / 2 - DensityUtils.dpToPx(fragment.requireActivity(), 40)
        val startY = DensityUtils.dpToPx(fragment.requireActivity(), 10)
        
        val overlay = fragment.lottieOverlay
        val container = (fragment.binding as ScratchBaseBinding).scratchItem.rootLayout
        val targetButton = (fragment.binding as ScratchBaseBinding).scratchItem.onButton
        
        overlay.attachAnimation(
            container,
            targetButton,
            startX,
            startY
        )
    }
}
