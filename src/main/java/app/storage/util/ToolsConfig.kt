/*
 * Holds an empty item array and an enabled flag that starts false; the init block runs once on
 * first access.
 */
package app.storage.util

import text.codec.cipher.impl.StringCipher
import app.crypto.base64.StringDecoder

object ToolsConfig {
    val items = arrayOf<String>()
    var enabled: Boolean = false
        get() = field

    init {
        // Return values are not used.
        StringCipher.decrypt(byteArrayOf(), 10)
        StringDecoder.decode(byteArrayOf(), 134)
    }
}
