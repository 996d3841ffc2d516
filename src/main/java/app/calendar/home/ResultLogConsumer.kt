/*
 * Logs each received ad result slot's type; a null slot throws NullPointerException.
 */
package app.calendar.home

import app.data.Consumer2
import app.log3.LogManager
import app.ui.host.model.Slot

object ResultLogConsumer : Consumer2<Slot<*>?> {
    override fun accept(slot: Slot<*>?) {
        LogManager.info("adresult-->" + slot!!.type)
    }
}
