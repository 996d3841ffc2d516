/*
 * Identifies a native ad slot by its id and optional extras. Equality and hashing use only those
 * two fields, so the listener that the adapter caches on an item never changes that item's
 * identity.
 */
package ads.nativead.model

import app.ads.listeners.ViewFactory
import app.ui.host.HostListener
import app.crypto.base64.StringDecoder
import app.crypto.builder.strings.DecodedText
import text.codec.cipher.impl.StringCipher

class AdKey(
    val id: String,
    val extras: ViewFactory? = null
) {
    var listener: HostListener? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is AdKey) {
            return id == other.id && extras == other.extras
        }

        return false
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // This uses the usual 31-multiplier combine. Null extras add 0, so the hash is then
        // id.hashCode() alone.
        result = 31 * result + (extras?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 141)).append(id)
            .append(StringDecoder.decryptBase64(byteArrayOf(), 33)).append(extras)
        return DecodedText.appendAndBuild(byteArrayOf(), 4, builder)
    }
}
