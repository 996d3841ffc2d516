/*
 * Adapts a Consumer2 callback by reading the accepted slot's type and forwarding it to onResult.
 */
package app.ui.dialog2

import app.data.Consumer2
import app.ui.host.model.Slot
import app.ui.host.model.state.AdInitListener

class ResultConsumer<T: Any>(
    private val onResult: (AdInitListener) -> Unit
) : Consumer2<T> {

    override fun accept(slot: T) {
        // Any value that is not a Slot fails this cast with a ClassCastException.
        val slotInner = slot as Slot<*>
        onResult(slotInner.type)
    }
}
