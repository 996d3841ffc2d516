/*
 * Defines a scene that keeps its parent scene's behaviour but supplies its own session message
 * with id 17. Unlike its sibling scene, it finishes by navigating straight away, without asking
 * for consent.
 */
package app.caton.scenes

import android.content.Context
import com.app.router.navigation.navigate
import app.chat.model.ChatMessage
import app.crypto.base64.StringDecoder
import support.text.TextDecoder

open class WechatOtherCleanScene : QQCacheCleanScene() {

    override fun createSession(): ChatMessage = ChatMessage(
        17,
        TextDecoder.decrypt(byteArrayOf(), 85),
        TextDecoder.decrypt(byteArrayOf(), 41),
        StringDecoder.decrypt(byteArrayOf(), 175),
        "",
        StringDecoder.decrypt(byteArrayOf(), 195),
        StringDecoder.decrypt(byteArrayOf(), 138),
        TextDecoder.decrypt(byteArrayOf(), 101),
        TextDecoder.decrypt(byteArrayOf(), 252),
        isChecked = false
    )

    /**
     * Always returns true after navigating and recording the session, with no consent step and no
     * check of the result.
     */
    override fun tryFinish(context: Context): Boolean {
        navigate(context, StringDecoder.decrypt(byteArrayOf(), 254))
        recordSession()
        return true
    }

}
