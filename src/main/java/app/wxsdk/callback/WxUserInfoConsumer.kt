/*
 * Handles a JSON string by parsing it into a WechatOAuthToken with the manager's lazyComponent. It
 * then either restarts login or passes the token to the optional callback with code 200. Empty
 * input and parse failures take the same fallback: login restarts when finishDirectly is set, and
 * otherwise the callback gets -105 with null.
 */
package app.wxsdk.callback

import support.text.TextDecoder
import app.wechat.auth.model.WechatOAuthToken
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.functions.Consumer
import app.crypto.base64.StringDecoder

class WxUserInfoConsumer<T>: Consumer<T> {

    private var manager: WXManager
    private var finishDirectly: Boolean
    private var callback: WXManager.LoginListener? = null

    constructor(manager:WXManager,finishDirectly: Boolean, callback: WXManager.LoginListener?) {
        this.manager = manager
        this.finishDirectly = finishDirectly
        this.callback = callback
    }

    override fun accept(res: T) {
        // res is cast to String, so any other T throws here, outside the try block below.
        if ((res as String).isNotEmpty()) {
            try {
                val userInfo = manager.lazyComponent.value.fromJson(res,
                    WechatOAuthToken::class.java)
                // When finishDirectly is set, the parsed userInfo is dropped and only login is
                // started again.
                if (finishDirectly) {
                    WXManager.startLogin(manager)
                } else {
                    callback?.onResult(200, userInfo)
                }
            } catch (e: Exception) {
                // Exceptions from parsing and from the callback itself both land here. If
                // onResult(200) throws, the same callback is then also given -105.
                WXManager.getBaseComponent().error("${TextDecoder.decode(byteArrayOf(), 171)}${e.message}")
                //直接跳转处理
                if (finishDirectly) {
                    WXManager.startLogin(manager)
                } else {
                    callback?.onResult(-105, null)
                }
            }
        } else {
            WXManager.getBaseComponent().info(TextDecoder.decode(byteArrayOf(), 51))
            //直接跳转处理
            if (finishDirectly) {
                WXManager.startLogin(manager)
            } else {
                callback?.onResult(-105, null)
            }
        }
    }

}
