package app.redpack.ui

import app.data.Consumer2
import app.ui.host.model.Slot

/** The red-pack page's second ad's results: each result's type goes to the page's [AdListener.onSlotClose]. */
class AdPoolManager(val listener: AdListener) : Consumer2<Slot<*>> {
    override fun accept(slot: Slot<*>) {
        listener.onSlotClose.accept(slot.type)
    }
}
