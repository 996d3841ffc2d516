/*
 * Callback that accepts an ad init listener and deliberately ignores it.
 */
package app.changebg.adapter

import app.ui.host.model.state.AdInitListener

object NullCheckAction : (AdInitListener) -> Unit {
    override fun invoke(listener: AdInitListener) {
        // Intentionally does nothing
    }
}
