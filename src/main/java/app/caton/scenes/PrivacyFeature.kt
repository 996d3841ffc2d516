/*
 * Defines an open privacy scene whose session text depends on alternate mode at the moment the
 * session is created. Its finish step requests the permissions listed on the session. Only when
 * that request reports success does it navigate and record the session.
 */
package app.caton.scenes

import OooOOO0.OooooOo.oO0OOOO0.oO0OOOO0.oOoOo0.oO0OOOO0
import android.content.Context
import app.caton.mode.SceneModeManager
import app.chat.model.ChatMessage
import app.crypto.base64.Base64KeyDecoder
import app.guide.ui.BaseGuide
import app.permission.PermissionRequester
import app.crypto.base64.StringDecoder

open class PrivacyFeature : BaseGuide() {

    /**
     * 创建隐私保护场景的会话数据
     *
     * @return 隐私保护场景的会话数据
     */
    override fun createSession(): ChatMessage {
        // The session takes 18 as its first argument and has enabled set to false; only the fourth
        // value changes with the mode.
        return ChatMessage(
            18,
            StringDecoder.decode(byteArrayOf(), 46),
            StringDecoder.decode(byteArrayOf(), 28),
            if (SceneModeManager.getInstance().isAlternateMode()) {
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 200)
            } else {
                StringDecoder.decode(byteArrayOf(), 238)
            },
            "",
            StringDecoder.decode(byteArrayOf(), 233),
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 226),
            "",
            StringDecoder.decode(byteArrayOf(), 49),
            enabled = false
        )
    }

    /**
     * 尝试完成隐私保护场景
     *
     * 请求成功后跳转到目标页面
     *
     * @param context 上下文对象，用于启动活动
     * @return 始终返回 true
     */
    override fun tryFinish(context: Context): Boolean {
        // The return value is always true, whether permission is granted or not, so callers cannot
        // use it to learn the result.
        PermissionRequester.requestPermission(
            context,
            getSession().permissions
        ) {
            // If the permission is denied, nothing happens. If it is granted, navigation runs
            // before recordSession().
            if (it) {
                oO0OOOO0.oOOOO()
                    .oO0OOOO0(StringDecoder.decode(byteArrayOf(), 161))
                    .navigation()
                recordSession()
            }
        }
        return true
    }
}
