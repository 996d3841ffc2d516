/*
 * Sends analytics events through the shared EventDispatcher. Each track call builds a property map
 * through ByteDecoderUtil, puts its argument under a decoded key and dispatches the map. flush
 * asks the dispatcher to flush under another decoded key.
 */
package app.storage2

import android.content.Context
import app.di.AppComponentRegistry
import app.binding.EventDispatcher
import app.util.ByteDecoderUtil
import app.crypto.base64.StringDecoder

object EventTracker {
    private val context: Context
        get() = AppComponentRegistry.baseAppComponent.context()

    fun trackEvent(eventName: String) {
        val props = ByteDecoderUtil.buildEventProps(byteArrayOf(), 243, eventName)
        // The event name is put into the map again under its own key, after buildEventProps has
        // already received it.
        props.put(StringDecoder.decode(byteArrayOf(), 130), eventName)
        ByteDecoderUtil.dispatchEvent(byteArrayOf(), 13, EventDispatcher.INSTANCE, props)
    }

    fun trackExposure(contentId: String) {
        val props = ByteDecoderUtil.buildExposureProps(byteArrayOf(), 79, contentId)
        props.put(StringDecoder.decode(byteArrayOf(), 91), contentId)
        ByteDecoderUtil.dispatchEvent(byteArrayOf(), 13, EventDispatcher.INSTANCE, props)
    }

    fun flush() {
        EventDispatcher.INSTANCE.flush(StringDecoder.decode(byteArrayOf(), 172))
    }
}
