/*
 * Runs the callback stored in VideoCleanFragment.uiState when a ResultHolder arrives, but only
 * while ChannelType.current is null.
 */
package app.cart.ui

import app.cart.clean.contact.ChannelType
import app.data.contact.ResultHolder
import shared.observe.ValueObserver

class PendingResultObserver<T>: ValueObserver {
    val source: VideoCleanFragment

    constructor(source: VideoCleanFragment) {
        this.source = source
    }

    override fun onChanged(value: Any?) {
        val resultHolder: ResultHolder = value as ResultHolder
        if (ChannelType.current == null) {
            if (resultHolder.result == -1) {
                this.source.uiState?.invoke()
            }
            // Cleared for any result, so the callback runs at most once; while ChannelType.current
            // is set, uiState is kept.
            this.source.uiState = null
        }
    }
}
