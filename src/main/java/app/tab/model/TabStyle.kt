/*
 * Holds global, mutable text styling for tabs, namely a color resource and a 14f text size;
 * instance is always null.
 */
package app.tab.model

import app.R
import app.crypto.base64.StringDecoder

class TabStyle {
    companion object {
        @JvmField
        val instance: TabStyle? = null
        @JvmField
        var textResId = R.color.kits_bottom_text
        @JvmField
        var textSize = 14f

        init {
            StringDecoder.decode(ByteArray(0), 142)
        }
    }


}
