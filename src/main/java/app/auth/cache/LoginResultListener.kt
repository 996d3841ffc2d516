/*
 * Handles an agent result from the login step. A null result, or any retCode other than 1, is
 * logged. When the result exists and the provider's context is still alive, its reason is shown as
 * a short toast, and -104 is reported to the provider's callback. On success it asks SocialManager
 * for user info, and a UserInfoResultListener finishes the flow.
 */
package app.auth.cache

import android.widget.Toast
import oauth.wechat.model.WechatUserInfo
import app.crypto.base64.Base64KeyDecoder
import app.wechat.AgentResult
import app.wechat.SocialManager
import app.wechat.WeChatHandler
import app.crypto.base64.StringDecoder

class LoginResultListener(private val provider: AppSettings) : WeChatHandler {

    override fun onResult(result: AgentResult?) {
        AppSettings.logger.info(StringDecoder.decode(byteArrayOf(), 88) + result + "]")
        if (result == null || result.retCode != 1) {
            AppSettings.logger.info(
                Base64KeyDecoder.decryptBase64(
                    byteArrayOf(),
                    238
                ) + result?.reason + "]"
            )
            if (result != null) {
                // The context is held weakly, so it may be cleared by now; the toast is then
                // skipped, but -104 is still reported.
                val context = provider.contextWeakReference.get()
                if (context != null) {
                    val toast = Toast.makeText(context, result.reason, Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
            provider.resultCallback?.onResult(-104, null)
        } else {
            // Empty model that UserInfoResultListener fills from the next result.
            val model = WechatUserInfo()
            SocialManager.getInstance()
                .updateUserInfo(1, UserInfoResultListener(provider, model))
        }
    }
}
