/*
 * Holds ad settings that Gson fills from the JSON keys named in the SerializedName annotations.
 * Most properties have private setters, so deserialization writes them while other code only reads
 * them. The news settings are kept as text and parsed on each read, with a fixed fallback when the
 * text is not an integer. Two methods compare sdkType against decoded constants.
 */
package app.ad.config

import com.google.gson.annotations.SerializedName
import ads.display.model.AppConfig
import app.crypto.base64.StringDecoder
import text.codec.cipher.impl.StringCipher

class AdSettings {
    @SerializedName("sdkType")
    var sdkType : String= ""

    @SerializedName("baidu")
    var baiduConfig : AppConfig.AppId?=null
        private set

    @SerializedName("tt")
    private var ttConnfig : AppConfig.AppIdKey?=null

    @SerializedName("appid")
    var appId = ""
        private set

    @SerializedName("code")
    var code = ""
        private set

    @SerializedName("appkey")
    var appKey = ""
        private set

    @SerializedName("useNewsAd")
    private var useNewsAd = StringDecoder.decode(byteArrayOf(), 255)

    /**
     * True only when the text parses to the integer 1, so "1" or "01" give true, while "yes" or
     * "2" give false.
     */
    fun isUseNewsAd() : Boolean{
        return useNewsAd.toIntOrNull() == 1
    }

    @SerializedName("newsFirstAd")
    private var newsFirstAd = StringCipher.decrypt(byteArrayOf(), 60)

    /**
     * Falls back to 1 when the text is not an integer, while "5" gives 5; the next two getters
     * parse the same way with their own fallbacks.
     */
    fun getNewsFirstAd() : Int{
        return newsFirstAd.toIntOrNull() ?: 1
    }

    @SerializedName("newsAdInterval")
    private var newsAdInterval = StringCipher.decrypt(byteArrayOf(), 158)

    fun getNewsAdInterval() : Int{
        return newsAdInterval.toIntOrNull() ?: 3
    }

    @SerializedName("newsFont")
    private var newsFont = StringCipher.decrypt(byteArrayOf(), 159)

    fun getNewsFont() : Int{
        return newsFont.toIntOrNull() ?: 1
    }

    /**
     * Exact, case-sensitive match of sdkType against a decoded constant; isSdkTypeAlt differs only
     * in the constant it compares.
     */
    fun isSdkTypeMatch() : Boolean{
        return sdkType == StringDecoder.decode(byteArrayOf(), 182)
    }

    fun isSdkTypeAlt() : Boolean{
        return sdkType == StringDecoder.decode(byteArrayOf(), 90)
    }

    @SerializedName(value = "list_msg")
    var listMsg = ""
        private set


    @SerializedName("s1")
    var s1Key = ""
        private set

    @SerializedName("t1")
    var t1Key = ""
        private set

    @SerializedName(value = "video_back")
    var videoBack = ""
        private set


    @SerializedName(value = "video_base")
    var videoBase = ""
        private set

    @SerializedName(value = "related_msg")
    var relatedMsg = ""
        private set

    /**
     * Prints the raw news texts rather than their parsed values, between decoded labels, and
     * closes with ']'.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 177) + ""+sdkType+StringCipher.decrypt(byteArrayOf(), 49)+""+appId+StringDecoder.decode(byteArrayOf(), 54)+""+useNewsAd+StringCipher.decrypt(byteArrayOf(), 104) +""+newsFirstAd+StringCipher.decrypt(byteArrayOf(), 118) +""+newsAdInterval+StringCipher.decrypt(byteArrayOf(), 182)+""+newsFont+']'
    }

    companion object {
        // Decoded once at class load; the results are not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 243)
            StringDecoder.decode(byteArrayOf(), 242)
            StringDecoder.decode(byteArrayOf(), 195)
        }
    }

}
