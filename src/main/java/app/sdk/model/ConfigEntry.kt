/*
 * Pairs a name with a main and a fallback view factory, plus a mutable dispatcher. equals and
 * hashCode use only name, view and fallbackView, so changing dispatcher never changes equality or
 * the hash of an entry held in a hash set.
 */
package app.sdk.model

import app.ui.host.Dispatcher2
import app.ad.listener.click.ViewFactory
import app.text.codec.EncodedStringResolver
import support.text.StringDecoder

class ConfigEntry(
    val name: String,
    val view: ViewFactory?,
    val fallbackView: ViewFactory?
) {
    var dispatcher: Dispatcher2? = null

    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (other is ConfigEntry) {
            if (name != other.name) false
            else if (view != other.view) false
            else if (fallbackView != other.fallbackView) false
            else true
        } else false
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (view?.hashCode() ?: 0)
        result = 31 * result + (fallbackView?.hashCode() ?: 0)
        return result
    }

    /**
     * Null view factories print as "null".
     */
    override fun toString(): String {
        return EncodedStringResolver.resolve(byteArrayOf(), 55) + name + StringDecoder.decode(byteArrayOf(), 147) +
                view + EncodedStringResolver.resolve(byteArrayOf(), 173) + fallbackView + ")"
    }
}
