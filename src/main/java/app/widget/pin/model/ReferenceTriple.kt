/*
 * Pairs a name with two nullable ViewFactory values (imported as AdEvent) and gives them value
 * equality. The mutable marker field is left out of equals and hashCode. Reassigning it therefore
 * never changes a triple's hash or its position in a hash-based set or map.
 */
package app.widget.pin.model

import app.ads.listeners.ViewFactory as AdEvent
import app.crypto.base64.Base64KeyDecoder
import app.crypto.base64.StringDecoder
import app.ui.host.HostListener

class ReferenceTriple(
    val name: String,
    val first: AdEvent?,
    val second: AdEvent?
) {
    @JvmField
    var marker: HostListener? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReferenceTriple) return false

        if (name != other.name) return false
        if (first != other.first) return false
        if (second != other.second) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Null members hash to 0, which stays consistent with equals treating two nulls as equal.
        result = 31 * result + (first?.hashCode() ?: 0)
        result = 31 * result + (second?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return Base64KeyDecoder.decryptBase64(byteArrayOf(), 208) + name + StringDecoder.decode(byteArrayOf(), 0) + first + Base64KeyDecoder.decryptBase64(byteArrayOf(), 231) + second + ")"
    }

}
