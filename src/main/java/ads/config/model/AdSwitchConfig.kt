/*
 * AdSwitchConfig holds fifteen nullable string switches that Gson fills by reflection, since all
 * fields are vals initialised to null. Each check compares one switch against a resolved constant,
 * and the checks handle absent values differently. isREnableValid and isREnable2Valid treat null
 * as on, and hasYx treats null or empty as on. The other checks need an exact match. equals and
 * hashCode cover all fifteen fields, so two instances compare by content.
 */
package ads.config.model

import com.google.gson.annotations.SerializedName
import app.text.codec.EncodedStringResolver
import app.crypto.base64.StringDecoder

/**
 * 广告配置开关的数据解析
 */
class AdSwitchConfig {
    @SerializedName("tool")
    private val tool: String? = null

    @FieldAlias("n1")
    private val n1: String? = null

    @FieldAlias("o1")
    private val o1: String? = null

    @SerializedName("r_enable")
    private val r_enable: String? = null

    @SerializedName("r_enable2")
    private val r_enable2: String? = null

    @SerializedName("c_enable")
    private val cEnable: String? = null

    @SerializedName("r_report")
    private val rReport: String? = null

    @FieldAlias("p1")
    private val p1: String? = null

    @SerializedName("ccy")
    private val ccy: String? = null

    @SerializedName("phone")
    private val phone: String? = null

    @SerializedName("yx")
    private val yx: String? = null

    @SerializedName("ggl")
    private val ggl: String? = null

    @SerializedName("wd")
    private val ccy2: String? = null

    @SerializedName("lottery")
    private val lottery: String? = null

    @SerializedName("csy")
    private val csy: String? = null

    /**
     * A missing r_enable key counts as valid. Otherwise the value must equal the constant exactly.
     */
    val isREnableValid: Boolean
        get() = if (r_enable == null) true else r_enable == EncodedStringResolver.resolve(byteArrayOf(), 70)
    val toolValue: String?
        get() = tool

    // ===================getter===================
    val yxValue: String?
        get() = yx
    val n1Value: String?
        get() = n1

    /** ccy2, the one switch that toString leaves out; the debug console shows it after toString. */
    val cacheKey: String?
        get() = ccy2
    /**
     * Putting the constant on the left keeps this a plain equality, so a null ccy simply yields
     * false.
     */
    val hasCcy: Boolean
        get() = StringDecoder.decode(byteArrayOf(), 49) == ccy

    /**
     * An empty yx is turned into null first, so both a missing and an empty value return true. Any
     * other text must match the constant.
     */
    fun hasYx(): Boolean {
        val s = if (yx == null || yx.length == 0) null else yx
        return if (s == null) true else s == EncodedStringResolver.resolve(byteArrayOf(), 156)
    }

    /**
     * csy also has empty turned into null, but unlike hasYx an absent value is not treated as on.
     * It goes into the comparison as null.
     */
    fun hasCsy(): Boolean {
        var s: String? = csy
        s = if (s == null || s.length == 0) null else s
        return s == EncodedStringResolver.resolve(byteArrayOf(), 202)
    }

    fun hasP1(): Boolean {
        return StringDecoder.decode(byteArrayOf(), 167) == p1
    }

    /**
     * Same rule as isREnableValid: a missing key passes, and a present value must match.
     */
    fun isREnable2Valid(): Boolean {
        return if (r_enable2 == null) true else r_enable2 == StringDecoder.decode(byteArrayOf(), 31)
    }

    fun hasPhone(): Boolean {
        return EncodedStringResolver.resolve(byteArrayOf(), 167) == phone
    }

    fun hasLottery(): Boolean {
        return StringDecoder.decode(byteArrayOf(), 203) == lottery
    }

    fun hasGgl(): Boolean {
        return StringDecoder.decode(byteArrayOf(), 30) == ggl
    }

    /**
     * Follows hasCsy: an empty rReport is compared as null rather than accepted.
     */
    fun hasRReport(): Boolean {
        var s = rReport
        s = if (s == null || s.length == 0) null else s
        return s == StringDecoder.decode(byteArrayOf(), 124)
    }

    /**
     * Prints eleven of the fifteen fields; r_enable, r_enable2, cEnable, rReport and ccy2 are left
     * out. A null field appears as the text "null" through string concatenation.
     */
    override fun toString(): String {
        return EncodedStringResolver.resolve(byteArrayOf(), 111) + tool + StringDecoder.decode(byteArrayOf(), 89) + n1 +
                EncodedStringResolver.resolve(byteArrayOf(), 36) + o1 + StringDecoder.decode(byteArrayOf(), 27) +
                phone +
                EncodedStringResolver.resolve(byteArrayOf(), 165) +
                lottery + StringDecoder.decode(byteArrayOf(), 102) + ggl + EncodedStringResolver.resolve(byteArrayOf(), 56) +
                ccy + EncodedStringResolver.resolve(byteArrayOf(), 12) + yx + StringDecoder.decode(byteArrayOf(), 217) +
                p1 + EncodedStringResolver.resolve(byteArrayOf(), 25) + csy
    }

    /**
     * Two instances are equal only when every one of the fifteen fields matches, and null matches
     * only null.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is AdSwitchConfig) return false
        val that = o
        return tool == that.tool && n1 == that.n1 && o1 == that.o1 && phone == that.phone && ggl == that.ggl && ccy == that.ccy && ccy2 == that.ccy2 && lottery == that.lottery && yx == that.yx && p1 == that.p1 && csy == that.csy && r_enable == that.r_enable && r_enable2 == that.r_enable2 && rReport == that.rReport && cEnable == that.cEnable
    }

    /**
     * Uses the same fields as equals, with 31 as the multiplier and 0 for null, and Int overflow
     * simply wraps. For example, if only tool is set and its hash is h, the result is h multiplied
     * by 31 fourteen times.
     */
    override fun hashCode(): Int {
        var result = tool?.hashCode() ?: 0
        result = 31 * result + if (n1 != null) n1.hashCode() else 0
        result = 31 * result + if (o1 != null) o1.hashCode() else 0
        result = 31 * result + if (phone != null) phone.hashCode() else 0
        result = 31 * result + if (ggl != null) ggl.hashCode() else 0
        result = 31 * result + if (ccy != null) ccy.hashCode() else 0
        result = 31 * result + if (ccy2 != null) ccy2.hashCode() else 0
        result = 31 * result + if (lottery != null) lottery.hashCode() else 0
        result = 31 * result + if (yx != null) yx.hashCode() else 0
        result = 31 * result + if (p1 != null) p1.hashCode() else 0
        result = 31 * result + if (csy != null) csy.hashCode() else 0
        result = 31 * result + if (r_enable != null) r_enable.hashCode() else 0
        result = 31 * result + if (r_enable2 != null) r_enable2.hashCode() else 0
        result = 31 * result + if (rReport != null) rReport.hashCode() else 0
        result = 31 * result + if (cEnable != null) cEnable.hashCode() else 0
        return result
    }
}
