/*
 * Holds four fixed values as a value object whose equality, hash and text form are all built from
 * the same four fields. Two instances with matching fields therefore compare equal and hash alike.
 */
package app.text.links

import app.crypto.base64.Base64KeyDecoder
import app.util.bytes2.concat.BuilderStringDecoder
import app.text.Strings

/**
 * All four fields are read-only, so the hash stays stable while an instance is used as a map key
 * or set entry.
 */
class ActionParams(val actionCode: Int, val title: String, val message: String, val target: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ActionParams) return false

        if (actionCode != other.actionCode) return false
        if (title != other.title) return false
        if (message != other.message) return false
        if (target != other.target) return false

        return true
    }

    override fun hashCode(): Int {
        var result = actionCode
        // Each field folds into the running total as 31 times the total plus that field's hash,
        // and Int overflow wraps silently. With actionCode 1 and field hashes 2, 3 and 4, the
        // total goes 1, 33, 1026, 31810.
        result = 31 * result + title.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + target.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder().apply {
            // Label text from the decoder calls is placed between the fields, which follow their
            // declaration order.
            append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 81))
            append(actionCode)
            append(Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 182))
            append(title)
            append(Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 116))
            append(message)
            append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 97))
            append(target)
        }
        // Appends the closing part and returns the finished string
        return BuilderStringDecoder.StringHelper.appendAndBuild(byteArrayOf(), 2, builder)
    }
}
