/*
 * Logs the type of each ad slot result; row 2 of CalendarAdapter uses it as its callback.
 */
package app.calendar.home

import app.data.Consumer2
import app.ui.host.model.Slot
import app.log3.LogManager

object AdInitListener : Consumer2<Slot<*>> {
    override fun accept(slotResult: Slot<*>) {
        LogManager.info("adresult-->${slotResult.type}")
    }
}
