/*
 * Forwards each event id and its string parameters unchanged to EventDispatcher.
 */
package sdk.safe.bridge

import app.binding.EventDispatcher
import com.dn.dg.delegate.EventDelegate

class EventDelegateImpl : EventDelegate {
    override fun event(eventId: String, param: Map<String, String>) {
        EventDispatcher.dispatchEvent(eventId, param)
    }
}
