package app.magic.camera.result

import app.data.Consumer2
import app.ui.host.model.SlotType as HostEvent

class StateConsumer<T>(private val action: Function0<Unit>) : Consumer2<Any?> {
    override fun accept(value: Any?) {
        if (value != null) {
            value as HostEvent
            // Only the event constant at ordinal 6 triggers the action
            if (value.ordinal == 6) {
                action.invoke()
                return
            }
        }
    }
}
