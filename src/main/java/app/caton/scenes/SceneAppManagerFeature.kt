/*
 * Defines an open app-manager scene that needs confirmation and has its own icon. When it
 * finishes, it records the session and then navigates, reporting any exception from either step as
 * false.
 */
package app.caton.scenes

import OooOOO0.OooooOo.oO0OOOO0.oO0OOOO0.oOoOo0.oO0OOOO0
import android.content.Context
import app.binding.generated.DrawableIds
import app.chat.model.ChatMessage
import app.crypto.base64.Base64KeyDecoder
import app.guide.ui.BaseGuide
import app.crypto.base64.StringDecoder

open class SceneAppManagerFeature : BaseGuide() {

    /**
     * 创建应用管理场景的会话数据
     *
     * @return 应用管理场景的会话数据
     */
    override fun createSession(): ChatMessage {
        // A new ChatMessage is built on each call, with 20 as the first argument and enabled set
        // to true.
        return ChatMessage(
            20,
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 149),
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 210),
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 5),
            StringDecoder.decode(byteArrayOf(), 134),
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 60),
            StringDecoder.decode(byteArrayOf(), 210),
            StringDecoder.decode(byteArrayOf(), 111),
            StringDecoder.decode(byteArrayOf(), 78),
            enabled = true,
        )
    }

    /**
     * 获取场景图标资源ID
     *
     * 返回应用管理场景对应的图标资源ID
     *
     * @return 应用管理场景的图标资源ID
     */
    override fun getIconResId(): Int = DrawableIds.scenes_app_manager_icon

    /**
     * This scene requires the confirmation step before it finishes.
     */
    override fun isConfirmRequired(): Boolean = true

    /**
     * 尝试完成应用管理场景
     *
     * 记录会话后跳转到目标页面
     *
     * @param context 上下文对象
     * @return 跳转是否成功
     */
    override fun tryFinish(context: Context): Boolean {
        return try {
            // The session is recorded before navigation, so it stays recorded even if navigation
            // throws and false is returned.
            recordSession()
            oO0OOOO0.oOOOO()
                .oO0OOOO0(StringDecoder.decode(byteArrayOf(), 211))
                .navigation()
            true
        } catch (e: Exception) {
            false
        }
    }
}
