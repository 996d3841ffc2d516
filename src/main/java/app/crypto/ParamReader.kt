/*
 * Looks up string parameters in ParamHolder's map and yields "" when the map or the key is
 * missing. readFloatParam falls back to its default when AdLogger's parse gives null.
 */
package app.crypto

import app.feed.api.callback.AdLogger
import app.crypto.base64.StringDecoder

object ParamReader {

    fun readFloatParam(default: Float = 1.0f): Float {
        val key = StringDecoder.decode(byteArrayOf(), 0x77)
        return AdLogger.parseFloatOrNull(readParam(key)) ?: default
    }

    fun readParam(key: String): String {
        val result = ParamHolder.getParamMap()?.get(key)
        return result ?: ""
    }
}
