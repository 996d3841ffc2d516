/*
 * Completes login from a user-info result. The result is copied into a string map, and the
 * provider's WechatUserInfo is filled from it. The login flag is set, and 200 is reported with the
 * model. When both tokens are present, the model is timestamped, serialized with
 * provider.baseComponent and written to KvLite on the provider's IO scheduler. A null result is
 * only logged.
 */
package app.auth.cache

import oauth.wechat.model.WechatUserInfo
import app.crypto.base64.Base64KeyDecoder
import app.cache.kvlite.dao.KvLite
import app.log3.LogManager
import app.wechat.AgentResult
import app.wechat.WeChatHandler
import app.crypto.base64.StringDecoder

class UserInfoResultListener(
    private val provider: AppSettings,
    private val userInfo: WechatUserInfo
) : WeChatHandler {

    override fun onResult(result: AgentResult?) {
        if (result != null) {
            val map = HashMap<String, String>()
            result.fillMap(map)
            AppSettings.logger.debug(StringDecoder.decode(byteArrayOf(), 98) + map + "]")
            userInfo.accessToken = map[Base64KeyDecoder.decryptBase64(byteArrayOf(), 91)]
            userInfo.openId = map[Base64KeyDecoder.decryptBase64(byteArrayOf(), 226)]
            userInfo.unionId = map[Base64KeyDecoder.decryptBase64(byteArrayOf(), 90)]
            userInfo.headImgUrl = map[Base64KeyDecoder.decryptBase64(byteArrayOf(), 6)]
            userInfo.nickname = map[Base64KeyDecoder.decryptBase64(byteArrayOf(), 43)]
            userInfo.sex = try {
                // A missing key yields null without throwing; a non-numeric value such as "abc"
                // throws NumberFormatException and falls back to 1.
                map[StringDecoder.decode(byteArrayOf(), 182)]?.toInt()
            } catch (e: Exception) {
                1
            }
            userInfo.country = map[Base64KeyDecoder.decryptBase64(byteArrayOf(), 4)]
            userInfo.province = map[StringDecoder.decode(byteArrayOf(), 98)]
            userInfo.city = map[Base64KeyDecoder.decryptBase64(byteArrayOf(), 63)]
            provider.putLoginFlag(true)
            // The callback sees the model before it is timestamped and stored.
            provider.resultCallback?.onResult(200, userInfo)
            provider.putLoginFlag(true)
            // refreshToken is not assigned here, so storage depends on the value the model already
            // held.
            if (userInfo.accessToken != null && userInfo.refreshToken != null) {
                // Zero marks a model never stamped; an existing creation time is kept while
                // updateTime is always refreshed.
                if (userInfo.createdTime == 0L) {
                    userInfo.createdTime = System.currentTimeMillis()
                }
                userInfo.updateTime = System.currentTimeMillis()
                // Only exceptions thrown while serializing or building the chain are caught here;
                // the write itself runs later on the IO scheduler.
                try {
                    val gson = provider.baseComponent
                    val json = gson.toJson(userInfo)
                    KvLite.rx
                            .putString(Base64KeyDecoder.decryptBase64(byteArrayOf(), 209), json)
                            .subscribeOn(provider.getService().ioScheduler())
                            .subscribe { ClearSession(it) }
                } catch (e2: Exception) {
                    LogManager.getLogger(Base64KeyDecoder.decryptBase64(byteArrayOf(), 123))
                        .error(Base64KeyDecoder.decryptBase64(byteArrayOf(), 150) + e2.message)
                }
            }
        } else {
            // No callback is invoked on this path, so the caller receives no result code.
            AppSettings.logger.error(
                Base64KeyDecoder.decryptBase64(
                    byteArrayOf(),
                    40
                )
            )
        }
    }
}
