/*
 * Holds a label, two flags and an optional JunkInfo owner. All four fields decide equality and
 * hash, and toString lists each field after a label decoded at run time.
 */
package app.model

import app.api.request.model.JunkInfo
import app.crypto.base64.Base64KeyDecoder
import app.util.bytes2.StringHelper
import app.text.Strings

internal class Options(
    var label: String = "",
    var enabled: Boolean = false,
    var owner: JunkInfo? = null,
    var hidden: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Options) return false
        if (label != other.label) return false
        if (enabled != other.enabled) return false
        if (owner != other.owner) return false
        if (hidden != other.hidden) return false
        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        // Booleans count as 1 or 0. Example: an empty label (hash 0), enabled true, a null owner
        // and hidden false give 1, then 31, then 961.
        result = 31 * result + (if (enabled) 1 else 0)
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + (if (hidden) 1 else 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64KeyDecoder.decode(byteArrayOf(), 205)).append(label)
            .append(Base64KeyDecoder.decode(byteArrayOf(), 218)).append(enabled)
            .append(Strings.decode(byteArrayOf(), 78)).append(owner)
            .append(Strings.decode(byteArrayOf(), 113)).append(hidden)
        // The text is finished through finishBuilder with a one-byte argument, not through
        // completeBuilder with an empty one.
        return StringHelper.finishBuilder(byteArrayOf(-107), 188, builder)
    }
}
