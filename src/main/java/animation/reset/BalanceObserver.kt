/*
 * Copies the name of each active AnimationState, read as a float, into the scratch model's wallet
 * balance; inactive states change nothing.
 */
package animation.reset

import androidx.lifecycle.Observer
import app.feed.api.callback.AdLogger
import app.view.animation.AnimationState
import app.scratch.binding.ScratchBaseBinding

class BalanceObserver<T>(val source: HomeFragment) : Observer<T> {
    override fun onChanged(p1: T) {
        // Any value that is not an AnimationState throws ClassCastException here.
        val state = p1 as AnimationState
        
        if (state.isActive()) {
            // A missing or unparsable balance shows as 0
            (source.binding as ScratchBaseBinding).scratchModel.setWalletBalance(
                state.name?.let { AdLogger.parseFloatOrNull(it) } ?: 0.0f
            )
        }
    }
}
