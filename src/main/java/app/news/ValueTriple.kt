/*
 * Holds three mutable strings as a value type whose equality and hash code depend on key, value
 * and label together, so instances with the same three strings match in sets and maps.
 */
package app.news

import app.crypto.base64.Base64KeyDecoder
import app.text.Strings
import app.util.bytes2.StringHelper

/**
 * Three string values handed to a content page.
 */
class ValueTriple(
        var key: String,
        var value: String,
        var label: String
) {
    /**
     * The no-argument form sets all three fields to empty strings.
     */
    constructor() : this("", "", "")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueTriple) return false

        // Fields are var, so changing one after storing the object in a hash set changes its
        // equality and hash.
        return key == other.key && value == other.value && label == other.label
    }

    override fun hashCode(): Int {
        // Folds field hashes in equals order, multiplying the running result by 31 before adding
        // each next one.
        var result = key?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Interleaves decoded text pieces with key, value and label, in that order.
        val builder = StringBuilder()
                .append(Strings.decode(byteArrayOf(), 168))
                .append(key)
                .append(Strings.decode(byteArrayOf(), 63)).append(value)
                .append(StringHelper.decode(byteArrayOf(), 174)).append(label)
        // Appends the closing part and returns the built text.
        return Base64KeyDecoder.appendDecoded(byteArrayOf(-93), 138, builder)
    }
}
