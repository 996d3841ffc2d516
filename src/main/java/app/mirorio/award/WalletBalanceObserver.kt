/*
 * Observes a stream whose values are AnimationState. Only failed states update the header toolbar,
 * showing the state's name as the wallet balance.
 */
package app.mirorio.award

import androidx.lifecycle.Observer
import app.lottie.animation.AnimationState
import app.scratch.card.res.databinding.CommonHeaderBinding

class WalletBalanceObserver<T>(
    val owner: BalanceObserverOwner,
): Observer<T> {

    override fun onChanged(state: T) {
        // This cast throws if the observed values are not AnimationState.
        val newState = state as AnimationState
        if (!newState.isFailed) {
            return
        }
        val binding = owner.fragment.binding as CommonHeaderBinding
        // A null or non-numeric name shows 0, so "12.5" becomes 12.5f and "abc" becomes 0f.
        binding.headerToolbar.setWalletBalance(newState.name?.toFloatOrNull() ?: 0f)
    }
}
