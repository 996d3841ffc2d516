/*
 * A singleton HostEvent callback that ignores every event, for callers that need a handler that
 * does nothing.
 */
package app.lottery.dial

import app.ui.host.model.SlotType as HostEvent

/**
 * 不做任何处理的事件回调
 */
internal object ClickAction : Function1<HostEvent, Unit> {

    override fun invoke(event: HostEvent) {
        // Intentionally left blank
    }

}
