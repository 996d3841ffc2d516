/*
 * Holds a mutable profile whose identity is its title alone: equals compares titles through
 * TextUtils.equals and hashCode hashes only the title. Profiles with the same title therefore
 * match in sets and maps. Changing title after insertion into a hashed collection changes its
 * hash.
 */
package app.model2

import android.text.TextUtils
import app.util.bytes2.StringHelper
import app.util.strings.crypto.keyed.Base64Decryptor
import app.crypto.base64.StringDecoder

data class Profile (
    var title: String = "",
    var subtitle: String = "",
    var count: Int = 0,
    var label: String = "",
    var tag: String = ""
) {

    /**
     * Since tag is non-null, no null check is needed before contains.
     */
    fun hasTag(): Boolean {
        return tag.contains(StringDecoder.decode(byteArrayOf(), 86))
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is Profile) return false
        return TextUtils.equals(other.title, title)
    }

    // Equality is by title only, so the hash must be too
    override fun hashCode(): Int {
        return title.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder().append(Base64Decryptor.decrypt(byteArrayOf(), 70)).append(title)
            .append(Base64Decryptor.decrypt(byteArrayOf(), 189)).append(subtitle)
            .append(StringDecoder.decode(byteArrayOf(), 186)).append(count)
            .append(StringDecoder.decode(byteArrayOf(), 41)).append(label)
            .append(Base64Decryptor.decrypt(byteArrayOf(), 135)).append(tag)
        return StringHelper.appendAndBuild(byteArrayOf(-23), 192, builder)
    }

}
