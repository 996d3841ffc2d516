package animation.reset

import android.view.View
import app.scratch.main.base.widget.GuideOverlay
import app.scratch.binding.ScratchBaseBinding
import helper.ui.screen.metrics.DensityUtils

class LayoutAnimationListener(val fragment: HomeFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Runs once, after the first layout, to place the overlay next to the button
        v.removeOnLayoutChangeListener(this)
        
        val binding = fragment.binding as ScratchBaseBinding
        val buttonWidth = binding.scratchItem.button.width
        val startX = buttonWidth / 2 - DensityUtils.dp(fragment.requireActivity(), 40)
        val startY = DensityUtils.dp(fragment.requireActivity(), 10)
        
        val overlay = fragment.overlayLazy.value as GuideOverlay
        val container = (fragment.binding as ScratchBaseBinding).scratchItem.container
        val targetButton = (fragment.binding as ScratchBaseBinding).scratchItem.button
        
        overlay.attachAnimation(
            container,
            targetButton,
            startX,
            startY
        )
    }
}
