package app.award.dialog2

import androidx.lifecycle.MutableLiveData

class WithdrawObserveCallback(val dialog: RedPacketAwardDialog) : Function1<MutableLiveData<Any>, Unit> {
    override fun invoke(event: MutableLiveData<Any>) {
        event.observe(dialog.viewLifecycleOwner, MoneyChangeObserver(this))
    }
}
