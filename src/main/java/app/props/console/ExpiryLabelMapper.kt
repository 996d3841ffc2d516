/*
 * Maps a timestamp to a label string for an RxJava pipeline, joining the label, a quantity text
 * and a suffix chosen by whether the timestamp is within the configured limit of the current time.
 */
package app.props.console

import app.util.ByteDecoderUtil
import app.text.codec.EncodedStringResolver
import io.reactivex.rxjava3.functions.Function

class ExpiryLabelMapper(
    private val expiryMillis: Long,
    private val label: String
) : Function<Long, String> {

    override fun apply(o: Long): String {
        val time = o
        var codeStr = EncodedStringResolver.decode(byteArrayOf(), 228)
        // Use the alternate suffix while the given time is still within the limit (in seconds)
        if (expiryMillis > 0 && (Math.abs(System.currentTimeMillis() - time) / 1000 < expiryMillis)) {
            codeStr = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(62), 112)
        }
        // The value -1 shows a decoded placeholder instead of the number.
        val timeQty = if (expiryMillis == -1L) oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 137) else expiryMillis.toString()
        val sb = StringBuilder()
                .append(label)
        ByteDecoderUtil.appendDecoded(byteArrayOf(), 42, sb, timeQty)
        return ByteDecoderUtil.appendDecodedAndBuild(byteArrayOf(), 142, sb, codeStr)
    }
}
