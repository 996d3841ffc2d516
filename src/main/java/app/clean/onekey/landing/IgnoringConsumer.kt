package app.clean.onekey.landing

import app.ad.view.Consumer
import app.ui.host.model.HostEvent

// Accepts host events without acting on them.
object IgnoringConsumer : Consumer<HostEvent> {
    override fun accept(event: HostEvent?) {
    }
}
