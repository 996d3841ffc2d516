/*
 * Reads string settings from the session manager's map; a missing map or key gives an empty
 * string, so parsing falls back to the default.
 */
package app.config.online

import app.crypto.base64.StringDecoder

object ConfigReader {
    fun getFloatOrDefault(default: Float = 1f): Float {
        val config = getString(StringDecoder.decode(byteArrayOf(), 159))
        return config.toFloatOrNull() ?: default
    }

    fun getString(key: String): String = SessionManager.getMap()?.get(key) ?: ""
}
