/*
 * Pairs two strings as a value key whose equality and hashing depend only on first and second.
 */
package app.chat.model

import app.crypto.base64.Base64KeyDecoder
import app.util.bytes2.StringHelper
import app.crypto.base64.StringDecoder

data class NameKey(val first: String, val second: String) {
    /**
     * Both indexes start at -1 and are not constructor parameters, so equals, hashCode and copy
     * ignore them.
     */
    var firstIndex = -1
    var secondIndex = -1

    override fun toString(): String {
        return StringHelper.appendDecoded(byteArrayOf(), 97, StringBuilder("${Base64KeyDecoder.decryptBase64(byteArrayOf(), 179)}${first}${StringDecoder.decode(byteArrayOf(), 139)}${second}"))
    }
}
