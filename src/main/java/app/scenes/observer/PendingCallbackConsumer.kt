/*
 * Hands a result flag to the fragment's pending callback, then clears it so it fires once.
 */
package app.scenes.observer

import app.data.Consumer2

internal class PendingCallbackConsumer(private val fragment: ScenesTaskFragment) : Consumer2<Boolean> {
    override fun accept(t: Boolean) {
        val success = t
        fragment.pendingCallback?.accept(fragment, success)
        fragment.pendingCallback = null
    }
}
