/*
 * Holds an award count (default 50) and an enabled flag; toString joins decoded text pieces with
 * both values and passes the builder to StringBuilders.finish.
 */
package app.award.options

import app.util.text.codec.crypt.TextCodec
import app.model3.Timestamp
import app.text.builder.StringBuilders

/** Count and enabled flag; [reset] restores the default count. */
data class Options2(
    var count: Int = 50,
    var enabled: Boolean = true
) : Timestamp() {

    override fun reset() {
        super.reset()
        // Only count is put back to 50, after the Timestamp reset; enabled keeps whatever value it
        // had.
        count = 50
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextCodec.decode(byteArrayOf(), 166))
            .append(count)
            .append(TextCodec.decode(byteArrayOf(),
                150)).append(enabled)
        return StringBuilders.finish(byteArrayOf(), 79, builder)
    }

}
