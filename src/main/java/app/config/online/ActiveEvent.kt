/*
 * Holds one event record that Gson fills by the serialized field names, with decoder calls
 * supplying the defaults for any field left unset. Callers read it only through the accessors: the
 * type text is parsed to an int, and the two counter strings are compared against decoded
 * reference values. equals, hashCode and toString all cover the same four fields.
 */
package app.config.online

import com.google.gson.annotations.SerializedName
import app.strings.builder.codec.impl.BuilderDecoder
import support.text.TextDecoder
import app.crypto.base64.StringDecoder

internal class ActiveEvent(
    @field:SerializedName(value = "atCtr")
    private var atCtr: String? = StringDecoder.decode(
        byteArrayOf(),
        77
    ),

    @field:SerializedName(value = "atTime")
    private var atTime: Long = 0L,

    @field:SerializedName(value = "reportCtr")
    private var reportCtr: String? = TextDecoder.decode(
        byteArrayOf(),
        140
    ),

    @field:SerializedName(value = "actType")
    private var actType: String = TextDecoder.decode(
        byteArrayOf(),
        193
    ),
) {
    /**
     * Text that is not numeric, or that falls outside the int range, gives 0; for example "7"
     * gives 7 and "abc" gives 0.
     */
    fun getActTypeInt() = actType.toIntOrNull() ?: 0
    /**
     * Exact string equality against a decoded reference value; a null atCtr never matches a
     * non-null reference.
     */
    fun hasAtCtr() = atCtr == StringDecoder.decode(byteArrayOf(), 16)
    fun hasReportCtr() = reportCtr == TextDecoder.decode(byteArrayOf(), 10)
    fun getAtTime(): Long = atTime

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ActiveEvent &&
                atCtr == other.atCtr &&
                atTime == other.atTime &&
                reportCtr == other.reportCtr &&
                actType == other.actType
    }

    /**
     * Folds the fields in the same order that equals compares them, multiplying by 31 at each step
     * so equal objects hash alike; a null string adds 0.
     */
    override fun hashCode(): Int {
        var result = atCtr?.hashCode() ?: 0
        result = 31 * result + atTime.hashCode()
        result = 31 * result + (reportCtr?.hashCode() ?: 0)
        result = 31 * result + actType.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(
                TextDecoder.decode(
                    byteArrayOf(),
                    151
                )
            ).append(atCtr)
            .append(
                TextDecoder.decode(
                    byteArrayOf(),
                    62
                )
            ).append(atTime)
            .append(
                TextDecoder.decode(
                    byteArrayOf(),
                    139
                )
            ).append(reportCtr)
            .append(
                StringDecoder.decode(
                    byteArrayOf(),
                    86
                )
            )
            .append(actType)
        // The assembled text goes to BuilderDecoder together with its own byte and number
        // arguments, and whatever that call returns becomes the result.
        return BuilderDecoder.decodeInto(
            byteArrayOf(
                20
            ),
            61,
            builder
        )
    }
}
