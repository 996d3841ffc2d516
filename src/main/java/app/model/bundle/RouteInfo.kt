/*
 * Describes a named, titled entry with up to three optional IntPair values, and data-class
 * equality compares all five fields.
 */
package app.model.bundle

import app.util.ByteDecoderUtil
import app.util.strings.codec.impl.EncodedStringResolver
import app.common.text.TextCipher

data class RouteInfo(
    val name: String,
    val title: String,
    val primary: IntPair?,
    val secondary: IntPair?,
    val fallback: IntPair?,
) {

    /**
     * StringBuilder.append writes a null pair as the text null, and a non-null pair adds its own
     * IntPair.toString output.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(EncodedStringResolver.resolve(byteArrayOf(), 0)).append(name)
            .append(EncodedStringResolver.resolve(byteArrayOf(), 20)).append(title)
            .append(EncodedStringResolver.resolve(byteArrayOf(), 211)).append(primary)
            .append(TextCipher.decode(byteArrayOf(), 101))
            .append(secondary)
            .append(TextCipher.decode(byteArrayOf(), 170)).append(fallback)
        // buildString, not builder.toString(), produces the returned text.
        return ByteDecoderUtil.buildString(byteArrayOf(19), 58, builder)
    }
}
