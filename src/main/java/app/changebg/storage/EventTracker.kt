/*
 * Offers one-call methods that each report a fixed event through EventDispatcher.reportError. Each
 * method resolves its event name from its own distinct numeric key.
 */
package app.changebg.storage

import android.content.Context
import app.binding.EventDispatcher
import app.core.registry.AppHolder
import app.text.codec.EncodedStringResolver

object EventTracker {

    /**
     * Looked up from AppHolder on every access rather than stored; none of the methods here read
     * it.
     */
    private val context: Context
        get() = AppHolder.baseAppComponent.context()

    fun reportShow() {
        EventDispatcher.reportError(EncodedStringResolver.resolve(byteArrayOf(), 106))
    }

    fun reportClick() {
        EventDispatcher.reportError(EncodedStringResolver.resolve(byteArrayOf(), 107))
    }

    fun reportClose() {
        EventDispatcher.reportError(EncodedStringResolver.resolve(byteArrayOf(), 88))
    }

    fun reportExpose() {
        EventDispatcher.reportError(EncodedStringResolver.resolve(byteArrayOf(), 129))
    }

    fun reportFail() {
        EventDispatcher.reportError(EncodedStringResolver.resolve(byteArrayOf(), 199))
    }
}
