/*
 * Gson-mapped wrapper for one nullable text field under key t, whose toString prefixes a decoded
 * label to the text and passes the builder to StringHelper.buildStringFrom.
 */
package app.clock

import com.google.gson.annotations.SerializedName
import app.util.bytes2.StringHelper
import app.crypto.base64.StringDecoder

data class TextValue(@SerializedName("t") var text: String?) {
    override fun toString(): String {
        return StringHelper.buildStringFrom(
            byteArrayOf(3),
            0x2a,
            StringBuilder().append(StringDecoder.decode(byteArrayOf(), 0x15)).append(text)
        )
    }
}
