/*
 * Holds one collapsible group for the junk-detail list: a title, a size, expanded and checked
 * flags flipped by the click listeners, and an optional list of child sync options.
 */
package app.chat.model

import app.crypto.base64.Base64KeyDecoder
import app.util.bytes2.StringHelper
import app.crypto.base64.StringDecoder

data class GroupItem(val title: String, val size: Long, var expanded: Boolean, var checked: Boolean, var children: List<SyncOptions>? = null) {

    override fun toString(): String {
        // Decoded literal fragments alternate with each property in declaration order, and
        // appendDecoded then adds a final piece; a null children list renders as "null".
        return StringHelper.appendDecoded(byteArrayOf(), 91, StringBuilder("${StringDecoder.decode(byteArrayOf(), 251)}${title}${Base64KeyDecoder.decryptBase64(byteArrayOf(), 75)}${size}${Base64KeyDecoder.decryptBase64(byteArrayOf(), 136)}${expanded}${StringDecoder.decode(byteArrayOf(), 158)}${checked}${Base64KeyDecoder.decryptBase64(byteArrayOf(), 50)}${children}"))
    }
}
