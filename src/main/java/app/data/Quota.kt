/*
 * Pairs a count, 100 by default, with an optional owning Group2. Equality and hash use both
 * fields, so the owner's own equals and hashCode decide part of the result.
 */
package app.data

import app.crypto.base64.Base64KeyDecoder
import app.util.bytes2.StringHelper
import app.text.Strings

internal class Quota(
    var count: Int = 100,
    var owner: Group2? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Quota) return false
        if (count != other.count) return false
        if (owner != other.owner) return false
        return true
    }

    override fun hashCode(): Int {
        var result = count
        // Example: a count of 100 with a null owner gives 31 × 100 + 0 = 3100.
        result = 31 * result + (owner?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64KeyDecoder.decode(byteArrayOf(), 170))
            .append(count)
            .append(Strings.decode(byteArrayOf(), 18))
            .append(owner)
        return StringHelper.completeBuilder(byteArrayOf(), 233, builder)
    }


}
