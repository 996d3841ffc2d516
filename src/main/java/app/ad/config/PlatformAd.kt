/*
 * Holds on/off settings read from JSON, one nullable string per key, and answers each `isXxx()` by
 * comparing a field with a decoded constant. The checks differ on missing values: `isYxSet` treats
 * null or empty as passing, `isREnableAllowed` and `isREnable2Set` treat only null as passing, and
 * the others fail unless the value matches. `equals` and `hashCode` use the same fifteen fields.
 */
package app.ad.config

import app.crypto.base64.Base64KeyDecoder
import com.google.gson.annotations.SerializedName as JsonField
import com.google.gson.annotations.SerializedName as ParamKey
import app.text.Strings

/**
 * 各项开关配置，isXxx() 将对应字段与期望值比较
 * */
class PlatformAd {

    /**
     * Both imported aliases are Gson's `SerializedName`, so the quoted string is the JSON key
     * whichever alias is used.
     */
    @JsonField("tool")
    var toolSetting: String? = null
        /**
         * Public to read, but set only by deserialization or inside this class.
         */
        private set


    @ParamKey("n1")
    var n1Setting: String? = null
        private set

    @ParamKey("o1")
    private var o1Setting: String? = null

    @JsonField("phone")
    private var phoneSetting: String? = null

    @JsonField("ggl")
    private var gglSetting: String? = null

    @JsonField("ccy")
    private var ccySetting: String? = null

    @JsonField("wd")
    private var wdSetting: String? = null

    @JsonField("lottery")
    private var lotterySetting: String? = null

    @JsonField("yx")
    var yxSetting: String? = null
        private set

    @ParamKey("p1")
    private var p1Setting: String? = null

    @JsonField("csy")
    private var csySetting: String? = null


    @JsonField("r_enable")
    private var rEnableSetting: String? = null

    @JsonField("r_enable2")
    private var rEnable2Setting: String? = null

    @JsonField("r_report")
    private var rReportSetting: String? = null

    @JsonField("c_enable")
    private var cEnableSetting: String? = null

    /**
     * Plain equality, so a null or missing field yields false.
     */
    fun isPhoneSet(): Boolean {
        return phoneSetting == Strings.decode(byteArrayOf(), 20)
    }

    fun isPrimarySet(): Boolean {
        return p1Setting == Base64KeyDecoder.decode(byteArrayOf(), 44)
    }

    /**
     * `takeIf` turns an empty string into null, so an empty value is compared the same way as an
     * absent one.
     */
    fun isCsySet(): Boolean {
        return csySetting.takeIf {
            !it.isNullOrEmpty()
        } == Base64KeyDecoder.decode(byteArrayOf(), 69)
    }


    // 未设置（空）时视为通过
    fun isYxSet(): Boolean {
        // A non-empty value that differs from the constant yields false.
        return yxSetting.takeIf {
            it.isNullOrEmpty().not()
        }?.let { it == Base64KeyDecoder.decode(byteArrayOf(), 224) } ?: true
    }

    fun isLotteryEnabled(): Boolean {
        return lotterySetting == Strings.decode(byteArrayOf(), 197)
    }

    fun isCcySet(): Boolean {
        return ccySetting == Strings.decode(byteArrayOf(), 29)
    }

    fun isREnableAllowed(): Boolean {
        // Only null passes by default here; an empty string is still compared with the constant.
        return rEnableSetting?.let { it == Strings.decode(byteArrayOf(), 208) } ?: true
    }

    fun isREnable2Set(): Boolean {
        // Uses the same null-only default as `isREnableAllowed`.
        return rEnable2Setting?.let { it == Base64KeyDecoder.decode(byteArrayOf(), 198) } ?: true
    }

    fun isRReportSet(): Boolean {
        // As in `isCsySet`, an empty string becomes null before the comparison.
        return rReportSetting.takeIf {
            it.isNullOrEmpty().not()
        } == Base64KeyDecoder.decode(byteArrayOf(), 125)
    }

    fun isGglSet(): Boolean {
        return gglSetting == Strings.decode(byteArrayOf(), 213)
    }

    override fun toString(): String {
        // Prints ten fields and leaves out `wd`, `r_enable`, `r_enable2`, `r_report` and
        // `c_enable`.
        return Strings.decode(byteArrayOf(), 26) + this.toolSetting + Base64KeyDecoder.decode(byteArrayOf(), 87) + this.n1Setting + Strings.decode(byteArrayOf(), 78) + this.o1Setting + Base64KeyDecoder.decode(byteArrayOf(), 167) + this.phoneSetting + Strings.decode(byteArrayOf(), 229) + this.lotterySetting + Base64KeyDecoder.decode(byteArrayOf(), 108) + this.gglSetting + Strings.decode(byteArrayOf(), 144) + this.ccySetting + Strings.decode(byteArrayOf(), 129) + this.yxSetting + Base64KeyDecoder.decode(byteArrayOf(), 25) + this.p1Setting + Base64KeyDecoder.decode(byteArrayOf(), 246) + this.csySetting
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            // Compares every field, including the private ones; `hashCode` must combine the same
            // set so that equal objects hash alike.
            other is PlatformAd && this.toolSetting == other.toolSetting && this.n1Setting == other.n1Setting && this.o1Setting == other.o1Setting && this.phoneSetting == other.phoneSetting && this.gglSetting == other.gglSetting && this.ccySetting == other.ccySetting && this.wdSetting == other.wdSetting && this.lotterySetting == other.lotterySetting && this.yxSetting == other.yxSetting && this.p1Setting == other.p1Setting && this.csySetting == other.csySetting && this.rEnableSetting == other.rEnableSetting && this.rEnable2Setting == other.rEnable2Setting && this.rReportSetting == other.rReportSetting && this.cEnableSetting == other.cEnableSetting
        }
    }

    override fun hashCode(): Int {
        // `Any?.hashCode()` gives 0 for null, so an absent field adds 0. Fields are folded in
        // `equals` order with multiplier 31; for example, two fields a and b give `hash(a) * 31 +
        // hash(b)`.
        var result: Int = this.toolSetting.hashCode() ?: 0
        result = result * 31 + this.n1Setting.hashCode() ?: 0
        result = result * 31 + this.o1Setting.hashCode() ?: 0
        result = result * 31 + this.phoneSetting.hashCode() ?: 0
        result = result * 31 + this.gglSetting.hashCode() ?: 0
        result = result * 31 + this.ccySetting.hashCode() ?: 0
        result = result * 31 + this.wdSetting.hashCode() ?: 0
        result = result * 31 + this.lotterySetting.hashCode() ?: 0
        result = result * 31 + this.yxSetting.hashCode() ?: 0
        result = result * 31 + this.p1Setting.hashCode() ?: 0
        result = result * 31 + this.csySetting.hashCode() ?: 0
        result = result * 31 + this.rEnableSetting.hashCode() ?: 0
        result = result * 31 + this.rEnable2Setting.hashCode() ?: 0
        result = result * 31 + this.rReportSetting.hashCode() ?: 0
        result = result * 31 + this.cEnableSetting.hashCode() ?: 0
        return result
    }

}
