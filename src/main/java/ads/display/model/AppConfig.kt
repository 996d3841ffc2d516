/*
 * Holds an app key together with mutable string settings for channel, version, device, token,
 * user, language and region, plus an optional app id. Both nested data classes map a Gson field
 * named "appid"; AppId keeps it private while AppIdKey exposes it.
 */
package ads.display.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * 應用配置模型類
 * 用於封裝應用的基本配置信息
 */
class AppConfig(val appKey: String) {
    var channel = ""
    var version = ""
    var deviceId = ""
    var token = ""
    var userId = ""
    var language = ""
    var region = OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 227)
    /**
     * Stays null until assigned; region takes its initial value from the call above, and the other
     * strings start empty.
     */
    var appId: AppIdKey? = null

    data class AppId(
        @field:JsonField(value = "appid") private val appId: String?
    ) {
        /**
         * Builds its text from a computed prefix, then the id (printed as "null" when absent),
         * then a closing parenthesis.
         */
        override fun toString(): String {
            return o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 25) + appId + ")"
        }
    }

    data class AppIdKey(
        @field:JsonField(value = "appid") val appId: String?
    ) {
        override fun toString(): String {
            return o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 76) + appId + ")"
        }
    }

    companion object {
        init {
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 233)
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 87)
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 219)
        }
    }
}
