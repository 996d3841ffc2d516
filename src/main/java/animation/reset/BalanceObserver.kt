package animation.reset

import androidx.lifecycle.Observer
import app.lib.common.util.text.number.NumberUtils
import app.view.animation.AnimationState
import app.scratch.binding.ScratchBaseBinding

class BalanceObserver<T>(val source: BalanceSource) : Observer<T> {
    override fun onChanged(p1: T) {
        val state = p1 as AnimationState
        
        if (state.isActive) {
            // A missing or unparsable balance shows as 0
            (source.fragment.binding as ScratchBaseBinding).scratchModel.setWalletBalance(
                state.balance?.let { NumberUtils.parseFloatOrNull(it) } ?: 0.0f
            )
        }
    }
}
