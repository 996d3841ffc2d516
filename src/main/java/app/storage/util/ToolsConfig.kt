package app.storage.util

import app.common.security.crypto.strings.StringCipher
import shared.text.StringDecoder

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
