package app.scenes.observer

import app.data.Consumer2

internal class PendingCallbackConsumer(private val fragment: ScenesTaskFragment) : Consumer2 {
    override fun accept(t: Any?) {
        val success = t as Boolean
        fragment.pendingCallback?.accept(fragment, success)
        fragment.pendingCallback = null
    }
}
