package app.ui.video.pager

import app.data.Consumer2
import app.ui.host.model.state.AdInitListener as AdEvent

/**
 * Runs the callback when the received [AdEvent] has ordinal 6.
 */
class AdView<T>(private val callback: () -> Unit) : Consumer2<T> {
    override fun accept(t: T) {
        val event = t as AdEvent?
        if (event != null && event.ordinal == 6) {
            callback()
        }
    }
}
