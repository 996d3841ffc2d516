/*
 * AdSettings holds ad settings that Gson fills from a server response using the @SerializedName
 * keys. The number-like settings are stored as raw strings and parsed only when read. Their
 * getters fall back to fixed defaults (interval 3, text size 1, position 1) when the text is not
 * an integer. The sdkType checks compare the current value against resolved constants, and
 * setSdkType is the only setter, so every other field comes from deserialization or its
 * initializer.
 */
package ads.config.model

import com.google.gson.annotations.SerializedName
import ads.util.builder.StringBuilderUtil
import app.text.codec.EncodedStringResolver
import app.crypto.base64.StringDecoder

/**
 * @Description 接口应答广告数据
 */
class AdSettings {
    /**
     * sdk
     */
    @SerializedName("sdkType")
    private var sdkType = ""

    /**
     * 应用id
     */
    @SerializedName("appid")
    private var appId = ""

    @SerializedName("code")
    private var code = ""

    /**
     * 应用秘钥
     */
    @SerializedName("appkey")
    private var appKey = ""

    @SerializedName("list_msg")
    private var listMsg: String = ""

    @FieldAlias("s1")
    private var s1Value: String = ""

    @FieldAlias("t1")
    private var t1Value: String = ""

    @SerializedName("video_back")
    private var videoBack: String = ""

    @SerializedName("video_base")
    private var videoBase: String = ""

    @SerializedName("related_msg")
    private var relatedMsg: String = ""

    /**
     * 是否展示广告
     * 1:展示 非1:不展示
     */
    @SerializedName("useNewsAd")
    private var useNewsAd: String = StringDecoder.decode(byteArrayOf(), 151)

    @SerializedName("newsFirstAd")
    private var newsFirstAd: String = EncodedStringResolver.resolve(byteArrayOf(), 133)

    /**
     * 首页信息内容穿插几条之后插入广告
     */
    @SerializedName("newsAdInterval")
    private var newsAdInterval: String = EncodedStringResolver.resolve(byteArrayOf(), 116)

    /**
     * 内容页文字大小
     */
    @SerializedName("newsFont")
    private var newsFont: String = EncodedStringResolver.resolve(byteArrayOf(), 177)

    fun getAppId(): String {
        return appId
    }

    fun getVideoBack(): String {
        return videoBack
    }

    fun getAppKey(): String {
        return appKey
    }

    /**
     * Parses newsAdInterval on each call, e.g. "5" gives 5 while "" or "abc" gives 3. Zero or
     * negative numbers pass through unchanged.
     */
    fun getAdInterval(): Int {
        val value = newsAdInterval.toIntOrNull()
        return value ?: 3
    }

    fun getS1Value(): String {
        return s1Value
    }

    /**
     * Only an integer equal to 1 turns ads on: "1" and "01" give true, while "2" or any
     * non-numeric text gives false.
     */
    val isUseNewsAd: Boolean
        get() {
            val value = useNewsAd.toIntOrNull()
            return if (value != null) value == 1 else false
        }

    /**
     * Compares sdkType as it stands now, so a value written by setSdkType overrides the
     * deserialized one. The comparison is exact and case-sensitive.
     */
    fun isHasSdkType(): Boolean {
        return EncodedStringResolver.resolve(byteArrayOf(), 126) == sdkType
    }

    fun isSdkTypeBlank(): Boolean {
        return StringDecoder.decode(byteArrayOf(), 65) == sdkType
    }

    fun getCode(): String {
        return code
    }

    fun setSdkType(sdkType: String) {
        this.sdkType = sdkType
    }

    /**
     * Parsed from newsFont on each read, and 1 when the text is not an integer.
     */
    val textSize: Int
        get() {
            val value = newsFont.toIntOrNull()
            return value ?: 1
        }

    fun getListMsg(): String {
        return listMsg
    }

    fun getRelatedMsg(): String {
        return relatedMsg
    }

    fun getSdkType(): String {
        return sdkType
    }

    /**
     * Derived from newsFirstAd in the same way, with 1 as the fallback for non-numeric text.
     */
    val adPosition: Int
        get() {
            val value = newsFirstAd.toIntOrNull()
            return value ?: 1
        }

    fun getVideoBase(): String {
        return videoBase
    }

    fun getT1Value(): String {
        return t1Value
    }

    /**
     * Shows the raw strings, not the parsed values, so an empty newsAdInterval prints as empty
     * even though getAdInterval reports 3. The final label, newsFont and the closing ']' are
     * appended by StringBuilderUtil.appendAndBuild.
     */
    override fun toString(): String {
        return StringBuilderUtil.appendAndBuild(
            StringBuilder().append(EncodedStringResolver.resolve(byteArrayOf(), 13)).append(sdkType)
                .append(StringDecoder.decode(byteArrayOf(), 182)).append(appId)
                .append(EncodedStringResolver.resolve(byteArrayOf(), 251)).append(useNewsAd)
                .append(StringDecoder.decode(byteArrayOf(), 217)).append(newsFirstAd)
                .append(StringDecoder.decode(byteArrayOf(), 144)).append(newsAdInterval)
                .append(StringDecoder.decode(byteArrayOf(), 19)), newsFont, ']'
        )
    }

    /**
     * Companion values are resolved once, when the class is first initialised.
     */
    companion object {
        private val W_SJ = EncodedStringResolver.resolve(byteArrayOf(), 46)
        private val XLSJ = StringDecoder.decode(byteArrayOf(), 171)
        private val QD = StringDecoder.decode(byteArrayOf(), 172)
    }
}
