package app.props.console

import app.strings.builder.DecodingAppender
import app.text.codec.EncodedStringResolver
import io.reactivex.rxjava3.functions.Function
import app.crypto.base64.StringDecoder
import kotlin.math.abs

class TimedLabelMapper<T, R>(
    @JvmField val timeout: Long,
    @JvmField val label: String
) : Function<Long, String> {
    override fun apply(last_time: Long): String {
        var time = EncodedStringResolver.decode(byteArrayOf(), 182)
        if (timeout > 0 && abs(System.currentTimeMillis() - last_time) / 1000L < timeout) {
            time = StringDecoder.decode(
                byteArrayOf(
                    -30
                ), 172
            )
        }
        val timeout = if (timeout != -1L) timeout.toString() else EncodedStringResolver.decode(
            byteArrayOf(), 2
        )
        val builder = StringBuilder()
        builder.append(label)
        DecodingAppender.append(byteArrayOf(), 122, builder, timeout)
        return DecodingAppender.appendAndToString(
            byteArrayOf(
                79,
                111
            ), 99, builder, time
        )
    }


}
