/*
 * Consumes a JSON result string and either restarts login or reports to a callback. With
 * loginOnSuccess true, every path calls AppSettings.login again. Otherwise the callback receives
 * 200 with the parsed user info, or -105 on empty input or a parse failure.
 */
package app.auth.cache

import app.crypto.base64.Base64KeyDecoder
import io.reactivex.rxjava3.functions.Consumer
import oauth.wechat.model.WechatUserInfo

class LoginResultHandler(
    private val settings: AppSettings,
    private val loginOnSuccess: Boolean,
    private val callback: AppSettings.ResultCallback?,
) : Consumer<String> {
    override fun accept(result: String) {
        if (result.isNotEmpty()) {
            try {
                // Gson can return null, for example for the JSON text null, and that null is still
                // reported with code 200.
                val userInfo: WechatUserInfo? = settings.baseComponent.fromJson(result, WechatUserInfo::class.java)
                if (loginOnSuccess) {
                    AppSettings.login(settings)
                } else {
                    callback?.onResult(200, userInfo)
                }
            } catch (e: Exception) {
                // The exception message is appended to the logged prefix.
                AppSettings.logger.error(Base64KeyDecoder.decode(byteArrayOf(), 132) + e.message)
                if (loginOnSuccess) {
                    AppSettings.login(settings)
                } else {
                    callback?.onResult(-105, null)
                }
            }
        } else {
            // The loginOnSuccess value is appended to the logged text.
            AppSettings.logger.info(Base64KeyDecoder.decode(byteArrayOf(), 214) + loginOnSuccess)
            if (loginOnSuccess) {
                AppSettings.login(settings)
            } else {
                callback?.onResult(-105, null)
            }
        }
    }
}
