/*
 * Wraps a lambda as a Function1 so that each HostEvent it receives is passed unchanged to that
 * action.
 */
package app.lottery.dial

import app.ui.host.model.SlotType as HostEvent

/**
 * 把事件转交给内部回调的包装器
 */
internal class ChainedAction(
    val action: (HostEvent) -> Unit
) : Function1<HostEvent, Unit> {

    override fun invoke(event: HostEvent) {
        action(event)
    }

}
