/*
 * Turns a stored millisecond timestamp into a display string made of the label, then text built
 * from the TTL, then one of two status texts. The second status is chosen only when ttlSeconds is
 * positive and the timestamp lies within that many seconds of now.
 */
package app.props.console

import app.crypto.base64.Base64KeyDecoder
import app.util.bytes2.concat.BuilderStringDecoder
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0
import io.reactivex.rxjava3.functions.Function as OooOOO0_2
import kotlin.math.abs

internal class CacheLabelMapper(
    private val ttlSeconds: Long,
    private val label: String,
) : OooOOO0_2<Long, String> {

    override fun apply(state: Long): String {
        var status = oO0OOOO0.oOo00OO(byteArrayOf(-77), 234)
        if (ttlSeconds > 0) {
            val now = System.currentTimeMillis()
            // abs counts future timestamps too, and 5,500 ms apart gives 5 whole seconds.
            val diffSeconds = abs(now - state) / 1000
            if (diffSeconds < ttlSeconds) {
                status = oO0OOOO0.oOo00OO(byteArrayOf(-5), 181)
            }
        }
        // A value of -1 gets fixed text instead of the number.
        val ttlText =
            if (ttlSeconds != -1L) ttlSeconds.toString() else Base64KeyDecoder.decryptBase64(
                byteArrayOf(),
                14
            )
        val builder = StringBuilder()
        builder.append(label)
        BuilderStringDecoder.appendDecoded(byteArrayOf(), 218, builder, ttlText)
        return BuilderStringDecoder.appendDecodedAndBuild(
            byteArrayOf(),
            236,
            builder,
            status
        )
    }
}
