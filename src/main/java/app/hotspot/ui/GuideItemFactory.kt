/*
 * Supplies a guide view inflated through a data binding and forwards debounced image taps to an
 * optional listener. It also returns four fixed integers for the implemented interface.
 */
package app.hotspot.ui

import OooOOO0.oOoOo0.oO0OOOO0.oO0oo0O.oOoOo0.oOOOO
import android.view.LayoutInflater
import android.view.View
import app.R
import app.startup.gate.setOnDebouncedClick
import app.ui.databinding3.AbstractLottieGuideBinding
import o00oOo00.o0Ooo0O.OooooOo
import o00oOo00.o0Ooo0O.o0Ooo0O_2

/**
 * 引导 item 工厂
 */
class GuideItemFactory(
    private val clickListener: View.OnClickListener?
) : oOOOO {

    override fun oOoOo0(inflater: LayoutInflater): View {
        // The layout is inflated without a parent and not attached, so the caller decides where
        // the root goes.
        val binding = o0Ooo0O_2.oo0oo00<AbstractLottieGuideBinding>(
            inflater,
            R.layout.quavilor_item_guide_first,
            null,
            false,
            OooooOo.oO0OOOO0_4
        ) as AbstractLottieGuideBinding

        // With a null listener the tap does nothing, but the debounced handler is still installed.
        binding.image.setOnDebouncedClick {
            clickListener?.onClick(it)
        }

        return binding.root
    }

    override fun OooOOO0(): Int = 48

    override fun oO0OOOO0(): Int = 4

    override fun oO0oo0O(): Int = 90

    override fun oOOOO(): Int = -18
}
