package app.ad.config

import app.json.mapping.annotation.JsonField
import ads.display.model.AppConfig
import app.crypto.base64.StringDecoder
import text.codec.cipher.impl.StringCipher

class AdSettings {
    @JsonField("sdkType")
    var sdkType : String= ""

    @JsonField("baidu")
    var baiduConfig : AppConfig.AppId?=null
        private set

    @JsonField("tt")
    private var ttConnfig : AppConfig.AppIdKey?=null

    @JsonField("appid")
    var appId = ""
        private set

    @JsonField("code")
    var code = ""
        private set

    @JsonField("appkey")
    var appKey = ""
        private set

    @JsonField("useNewsAd")
    private var useNewsAd = StringDecoder.decode(byteArrayOf(), 255)

    fun isUseNewsAd() : Boolean{
        return useNewsAd.toIntOrNull() == 1
    }

    @JsonField("newsFirstAd")
    private var newsFirstAd = StringCipher.decrypt(byteArrayOf(), 60)

    fun getNewsFirstAd() : Int{
        return newsFirstAd.toIntOrNull() ?: 1
    }

    @JsonField("newsAdInterval")
    private var newsAdInterval = StringCipher.decrypt(byteArrayOf(), 158)

    fun getNewsAdInterval() : Int{
        return newsAdInterval.toIntOrNull() ?: 3
    }

    @JsonField("newsFont")
    private var newsFont = StringCipher.decrypt(byteArrayOf(), 159)

    fun getNewsFont() : Int{
        return newsFont.toIntOrNull() ?: 1
    }

    fun isSdkTypeMatch() : Boolean{
        return sdkType == StringDecoder.decode(byteArrayOf(), 182)
    }

    fun isSdkTypeAlt() : Boolean{
        return sdkType == StringDecoder.decode(byteArrayOf(), 90)
    }

    @JsonField(value = "list_msg")
    var listMsg = ""
        private set


    @JsonKey("s1")
    var s1Key = ""
        private set

    @JsonKey("t1")
    var t1Key = ""
        private set

    @JsonField(value = "video_back")
    var videoBack = ""
        private set


    @JsonField(value = "video_base")
    var videoBase = ""
        private set

    @JsonField(value = "related_msg")
    var relatedMsg = ""
        private set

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
