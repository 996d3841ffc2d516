/*
 * Observes the given LiveData with the dialog's view lifecycle owner through a MoneyChangeObserver
 * wrapping this callback, so the dialog's view must exist when it is invoked.
 */
package app.award.dialog2

import androidx.lifecycle.MutableLiveData
import app.view.animation.AnimationState

internal class WithdrawObserveCallback(val dialog: RedPacketAwardDialog) : Function1<MutableLiveData<AnimationState>, Unit> {
    override fun invoke(event: MutableLiveData<AnimationState>) {
        event.observe(dialog.viewLifecycleOwner, MoneyChangeObserver<AnimationState>(this))
    }
}
