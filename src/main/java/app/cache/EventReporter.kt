/*
 * Turns each logging call into a string-to-string map and passes it, with EventDispatcher, to a
 * StringHelper send or post call; flushEvents instead calls EventDispatcher.dispatch directly.
 * Every map key comes from a Base64KeyDecoder or StringDecoder call on an empty byte array plus an
 * integer, so each key depends only on that integer. Some methods start from
 * StringHelper.createMap and others from an empty Options.
 */
package app.cache

import android.content.Context
import app.platform.di.component.core.base.AppComponentHolder
import app.binding.EventDispatcher
import app.crypto.base64.Base64KeyDecoder
import app.util.bytes2.StringHelper
import lib.collection.Options
import app.crypto.base64.StringDecoder

object EventReporter {

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.getApplication()
    
    fun logEvent(eventName: String) {
        // The map is created from eventName, and eventName is then also put under a decoded key.
        val key = StringHelper.createMap(byteArrayOf(), 12, eventName)
        key.put(Base64KeyDecoder.decryptBase64(byteArrayOf(), 133), eventName)
        StringHelper.sendEvent(byteArrayOf(), 213,EventDispatcher, key)
    }

    fun logMessage(param: String) {
        val key = Options<String, String>()
        key.put(Base64KeyDecoder.decryptBase64(byteArrayOf(), 25), param)
        StringHelper.sendEvent(byteArrayOf(), 222,EventDispatcher, key)
    }

    fun logEventWithValue(key: String, value: String) {
        val ext = StringHelper.createMap(byteArrayOf(), 217, value)
        ext.put(StringDecoder.decode(byteArrayOf(), 208), key)
        ext.put(Base64KeyDecoder.decryptBase64(byteArrayOf(), 186), value)
        StringHelper.sendEvent(byteArrayOf(), 219, EventDispatcher, ext)
    }

    fun logUserAction(action: String) {
        val extras = Options<String, String>()
        extras.put(Base64KeyDecoder.decryptBase64(byteArrayOf(), 56), action)
        // Unlike the other loggers, this one goes through postEvent rather than sendEvent.
        StringHelper.postEvent(byteArrayOf(), 196,EventDispatcher, extras)
    }

    fun logEventWithExtra(eventName: String, label: String) {
        val extra = StringHelper.createMap(byteArrayOf(), 247, label)
        extra.put(StringDecoder.decode(byteArrayOf(), 45), eventName)
        extra.put(StringDecoder.decode(byteArrayOf(), 200), label)
        StringHelper.sendEvent(byteArrayOf(), 217, EventDispatcher, extra)
    }

    fun flushEvents() {
        // Sends only the decoded string; no map is built.
        EventDispatcher.dispatch(Base64KeyDecoder.decryptBase64(byteArrayOf(), 215))
    }
}
