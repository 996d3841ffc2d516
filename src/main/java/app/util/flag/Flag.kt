/*
 * Wraps a single boolean with value equality and a text form built by StringHelper.
 */
package app.util.flag

import app.crypto.base64.Base64KeyDecoder
import app.util.bytes2.StringHelper

class Flag(val value: Boolean) {

    override fun equals(other: Any?): Boolean {
        return this === other || (other is Flag && value == other.value)
    }

    override fun hashCode(): Int {
        // Matches equals: equal flags share a value, so both hash to 1 or both hash to 0.
        return if (value) 1 else 0
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64KeyDecoder.decryptBase64(ByteArray(0), 228))
            .append(value)
        return StringHelper.finishWith((ByteArray(1) { (-94).toByte() }), 139, builder)
    }
}
