/*
 * Renders the nine accessor results of the wrapped CalendarAdapter as one string, in a fixed order
 * from text to remark. Each null result is replaced with an empty string, so no value prints as
 * null. The values are separated by decoded labels and, in two places, by literal commas.
 */
package app.ad.config

import app.crypto.base64.StringDecoder
import app.util.bytes2.concat.BuilderStringDecoder
import app.text.Strings

class ReportInfoHolder(val info: CalendarAdapter) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decryptBase64(byteArrayOf(), 43))
            .append(
                info.text() ?: ""
            )
            .append(StringDecoder.decryptBase64(byteArrayOf(), 146))
            .append(
                info.label() ?: ""
            )
            .append(Strings.decode(byteArrayOf(), 184))
            .append(
                info.value() ?: ""
            )
            .append(Strings.decode(byteArrayOf(), 66))
            .append(
                info.detail() ?: ""
            )
            .append(',')
            .append(StringDecoder.decryptBase64(byteArrayOf(), 117))
            .append(
                info.note() ?: ""
            )
            .append(StringDecoder.decryptBase64(byteArrayOf(), 72))
            .append(
                info.kind() ?: ""
            )
            .append(',')
            .append(StringDecoder.decryptBase64(byteArrayOf(), 154))
            .append(
                info.source() ?: ""
            )
            .append(StringDecoder.decryptBase64(byteArrayOf(), 139))
            .append(
                info.extra() ?: ""
            )
            .append(Strings.decode(byteArrayOf(), 210))
        // remark comes last and is passed to BuilderStringDecoder.appendAndBuild together with
        // ')', which yields the returned string.
        return BuilderStringDecoder.appendAndBuild(builder, info.remark() ?: "", ')')
    }
}
