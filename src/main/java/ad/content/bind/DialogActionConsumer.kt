package ad.content.bind

import ads.display.model.AdLifecycle
import androidx.fragment.app.FragmentActivity
import app.data.Consumer2
import app.ui.host.model.Slot
import app.ui.host.model.entry.RequestConfig

/** Hands each ad slot that a feed shows to the channel's ad repository. */
class DialogActionConsumer(private val listener: AdLifecycle?, private val activity: FragmentActivity) :
    Consumer2<Slot<RequestConfig>> {
    override fun accept(slot: Slot<RequestConfig>) {
        listener?.show(activity, slot.value)
    }
}
