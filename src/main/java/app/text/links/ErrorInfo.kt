/*
 * Error value holding a code, title, message and details, whose string form joins these fields
 * with decoded text.
 */
package app.text.links

import app.util.ByteDecoderUtil
import app.crypto.base64.StringDecoder

data class ErrorInfo(
    val code: Int,
    val title: String,
    val message: String,
    val details: String,
) {
    override fun toString(): String {
        // Fields are appended in declaration order between decoded pieces, then the filled builder
        // is passed to ByteDecoderUtil.decodeInto for the result.
        return ByteDecoderUtil.decodeInto(byteArrayOf(), 147, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 69))
            .append(code)
            .append(StringDecoder.decode(byteArrayOf(), 10))
            .append(title)
            .append(StringDecoder.decode(byteArrayOf(), 230))
            .append(message)
            .append(StringDecoder.decode(byteArrayOf(), 74))
            .append(details))
    }
}
