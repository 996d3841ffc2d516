/*
 * Reacts to a toggle change by passing it to the store's mix handler, then setting the shared
 * toggle state.
 */
package app.core.actions.toggle

import app.bridge.service.Store
import app.feature.toggle.control.callback.ToggleCallback
import app.feature.toggle.control.state.ToggleState

class ToggleListener(): ToggleCallback {
    override fun setActive(value: Boolean) {
        val mixHandler = Store.instance.mixHandler
        mixHandler?.onToggled(state = value)
        // The mix handler is told first, and only when one is set; the state changes either way.
        when(value) {
            true ->  ToggleState.activate()
            else -> ToggleState.reset()
        }
    }
}
