/*
 * Maps a numeric display mode to a label and reports it: saveMode gets the label from getModeName,
 * passes it to Outlined.newBundle, puts it again under a resolved key and hands the bundle to
 * ByteDecoderUtil.sendEvent with EventDispatcher.
 */
package app.ui.helper

import app.binding.EventDispatcher
import app.text.codec.EncodedStringResolver
import app.support.outline.calls.Outlined
import app.util.ByteDecoderUtil

object DisplayModeStore {

        fun saveMode(mode: Int) {
        val modeName = this.getModeName(mode)
        val params = Outlined.newBundle(byteArrayOf(), 203, modeName)
        params.put(
            StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 214),
            modeName
        )
        ByteDecoderUtil.sendEvent(byteArrayOf(), 224, EventDispatcher, params)
    }

    fun getModeName(mode: Int): String {
        // Only modes 2 and 4 have their own labels; any other value, including 0 or a negative,
        // gets the default label.
        return when (mode) {
            2 -> {
                EncodedStringResolver.resolve(byteArrayOf(), 60)
            }

            4 -> {
                StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 86)
            }

            else -> {
                StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 30)
            }
        }
    }
}
