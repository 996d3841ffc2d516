/*
 * Models a report record that Gson fills from JSON. Its field initializers run decoder calls, and
 * those values remain as defaults for keys the JSON lacks. Two validity checks compare a counter
 * field with a freshly decoded value. equals and hashCode cover all four serialized fields, and
 * toString hands its assembled text to BuilderStringDecoder.
 */
package app.crypto

import app.crypto.base64.Base64KeyDecoder
import app.util.bytes2.concat.BuilderStringDecoder
import com.google.gson.annotations.SerializedName as JsonField
import app.crypto.base64.StringDecoder

class ReportEvent {

    @JsonField("atCtr")
    private var atCounter: String? = StringDecoder.decode(byteArrayOf(), 143)

    @JsonField("atTime")
    private var atTime: Long = 0L

    @JsonField("reportCtr")
    private var reportCounter: String? = StringDecoder.decode(byteArrayOf(), 0xc1)

    @JsonField("actType")
    private var actionType: String? = Base64KeyDecoder.decryptBase64(byteArrayOf(), 0xe5)

    fun getReportCounter(): String? {
        return reportCounter
    }

    /**
     * Decodes the expected value again on every call and never caches it.
     */
    fun isAtCounterValid(): Boolean {
        return atCounter == StringDecoder.decode(byteArrayOf(), 0xa5)
    }

    /**
     * Any failure yields 0, whether from a null actionType (the !! throws) or a non-integer string
     * such as "1.5"; "12" yields 12.
     */
    fun parseActionType(): Int {
        return try {
            actionType!!.toInt()
        } catch (e: Exception) {
            0
        }
    }

    fun getAtCounter(): String? {
        return atCounter
    }

    fun getActionType(): String? {
        return actionType
    }

    fun getAtTime(): Long {
        return atTime
    }

    fun isReportCounterValid(): Boolean {
        return reportCounter == Base64KeyDecoder.decryptBase64(byteArrayOf(), 60)
    }

    /**
     * Compares the same four fields that hashCode combines, so equal events hash alike.
     */
    override fun equals(that: Any?): Boolean {
        if (this === that) return true
        if (that !is ReportEvent) return false

        return atCounter == that.atCounter &&
                atTime == that.atTime &&
                reportCounter == that.reportCounter &&
                actionType == that.actionType
    }

    /**
     * Uses the usual 31-multiplier chain over the four fields, where a null string contributes 0.
     */
    override fun hashCode(): Int {
        var result = atCounter?.hashCode() ?: 0
        result = 31 * result + atTime.hashCode()
        result = 31 * result + (reportCounter?.hashCode() ?: 0)
        result = 31 * result + (actionType?.hashCode() ?: 0)
        return result
    }


    /**
     * Interleaves decoded separator strings with the four field values. The finished builder then
     * goes to BuilderStringDecoder.buildDecoded, and its return value becomes the result.
     */
    override fun toString(): String {
        val sb = (StringBuilder(StringDecoder.decode(byteArrayOf(), 119))
            .append(atCounter)
            .append(StringDecoder.decode(byteArrayOf(), 29))
            .append(atTime)
            .append(
                Base64KeyDecoder.decryptBase64(
                    byteArrayOf(),
                    0x83
                )
            )
            .append(reportCounter)
            .append(StringDecoder.decode(byteArrayOf(), 0x80))
            .append(actionType))
        return BuilderStringDecoder.buildDecoded(byteArrayOf(), 0xd3, sb)
    }

}
