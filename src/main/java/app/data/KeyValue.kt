/*
 * Holds one key and value pair of strings. Equality and hash use both strings, and toString joins
 * them with labels that decoder calls produce at run time.
 */
package app.data

import app.crypto.base64.Base64KeyDecoder
import app.util.bytes2.StringHelper
import app.text.Strings

class KeyValue(
    var key: String = "",
    val value: String = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyValue) return false
        if (key != other.key) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        // key is mutable and feeds this hash. Example: key "a" and value "" give 31 × 97 + 0 =
        // 3007.
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64KeyDecoder.decode(byteArrayOf(), 71)).append(key)
            .append(Strings.decode(byteArrayOf(), 158)).append(value)
        return StringHelper.completeBuilder(byteArrayOf(), 138, builder)
    }
}
