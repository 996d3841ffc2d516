/*
 * Casts its argument to a LiveData of PotentialConfig and observes it for the dialog's view
 * lifecycle with a RedPacketAmountObserver; each call adds another observer.
 */
package ui.dialog.click

import androidx.lifecycle.LiveData
import app.common.lib.ui.lottery.model.PotentialConfig
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketObserverLambda(val dialog: RedPacketDialog) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val liveData = p1 as LiveData<PotentialConfig>
        liveData.observe(dialog.viewLifecycleOwner, RedPacketAmountObserver<PotentialConfig>(this))
    }
}
