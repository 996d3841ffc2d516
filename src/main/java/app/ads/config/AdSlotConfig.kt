/*
 * Pairs an ad slot id with an optional view factory and a mutable style. Equality and hashing use
 * only slotId and item.
 */
package app.ads.config

import app.ui.host.Dispatcher2
import app.ad.listener.click.ViewFactory
import app.strings.builder.codec.impl.BuilderDecoder
import app.crypto.base64.StringDecoder
import support.text.TextDecoder

class AdSlotConfig(val slotId: String, val item: ViewFactory?) {

    /**
     * Style is left out of equals and hashCode, so changing it does not move an instance within a
     * hash-based collection.
     */
    var style: Dispatcher2? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSlotConfig) return false
        return slotId == other.slotId && item == other.item
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + slotId.hashCode()
        // A null item contributes 0, so two configs with the same slotId and no item hash alike.
        result = 31 * result + (item?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 148)).append(slotId)
            .append(TextDecoder.decode(byteArrayOf(), 1)).append(item)
        // The text joins the slot id and item between decoded fragments and is finished by
        // BuilderDecoder.
        return BuilderDecoder.appendAndBuild(byteArrayOf(-38), 243, builder)
    }

}
