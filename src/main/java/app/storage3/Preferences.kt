/*
 * Turns save and remove requests into parameter maps and sends them to EventDispatcher. Each save
 * or remove method builds a map through ByteDecoderUtil, puts its arguments into it under resolved
 * keys, and passes it with EventDispatcher to ByteDecoderUtil. clearStore instead reports an
 * error.
 */
package app.storage3

import android.content.Context
import app.base.common.di.component.holder.AppHolder
import app.binding.EventDispatcher
import app.util.ByteDecoderUtil
import app.text.codec.EncodedStringResolver
import app.crypto.base64.StringDecoder

/**
 * Builds parameter maps and hands them to EventDispatcher.
 */
object Preferences {

    /**
     * Looked up from the app component on each read rather than stored.
     */
    private val context: Context
        get() = AppHolder.baseAppComponent.context()

    fun saveAppId(deviceId: String?) {
        // saveAppId and removeKey build with createParams while the others use buildParams. Only
        // saveAppId posts through postEvent instead of sendEvent.
        val bundle: HashMap<Any?, Any?> = ByteDecoderUtil.createParams(byteArrayOf(), 107, deviceId)
        bundle.put(EncodedStringResolver.resolve(byteArrayOf(), 224), deviceId)
        ByteDecoderUtil.postEvent(byteArrayOf(), 78, EventDispatcher, bundle)
    }

    fun saveUserId(uid: String?) {
        val bundle: HashMap<Any?, Any?> = ByteDecoderUtil.buildParams(byteArrayOf(), 132, uid)
        bundle.put(EncodedStringResolver.resolve(byteArrayOf(), 212), uid)
        ByteDecoderUtil.sendEvent(byteArrayOf(), 72, EventDispatcher, bundle)
    }

    /**
     * Value and key go under two separate resolved keys, and key also seeds the map, so a null key
     * reaches buildParams and is stored as null.
     */
    fun saveKeyValue(value: String, key: String?) {
        val bundle: HashMap<Any?, Any?> = ByteDecoderUtil.buildParams(byteArrayOf(), 50, key)
        bundle.put(StringDecoder.decode(byteArrayOf(), 225), value)
        bundle.put(EncodedStringResolver.resolve(byteArrayOf(), 192), key)
        ByteDecoderUtil.sendEvent(byteArrayOf(), 187, EventDispatcher, bundle)
    }

    /**
     * Same shape as saveKeyValue: b seeds the map and both arguments are stored.
     */
    fun saveKeyPair(a: String, b: String?) {
        val bundle: HashMap<Any?, Any?> = ByteDecoderUtil.buildParams(byteArrayOf(), 199, b)
        bundle.put(StringDecoder.decode(byteArrayOf(), 135), a)
        bundle.put(StringDecoder.decode(byteArrayOf(), 120), b)
        ByteDecoderUtil.sendEvent(byteArrayOf(), 209, EventDispatcher, bundle)
    }

    fun removeKey(key: String?) {
        val bundle: HashMap<Any?, Any?> = ByteDecoderUtil.createParams(byteArrayOf(), 9, key)
        bundle.put(StringDecoder.decode(byteArrayOf(), 48), key)
        ByteDecoderUtil.sendEvent(byteArrayOf(), 22, EventDispatcher, bundle)
    }

    fun clearStore() {
        EventDispatcher.reportError(EncodedStringResolver.resolve(byteArrayOf(), 213))
    }
}
