/*
 * Handles a failed RxJava step in the login flow by logging the error's message, then either
 * restarts login through WXManager when finishDirectly is set or reports -105 with no data to the
 * optional callback.
 */
package app.wxsdk.callback

import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.functions.Consumer
import app.crypto.base64.StringDecoder

class WxErrorConsumer<T>:Consumer<T>{

    private var manager: WXManager
    private var finishDirectly: Boolean
    private var callback: WXManager.LoginListener? = null

    constructor(manager:WXManager,finishDirectly: Boolean, callback: WXManager.LoginListener?) {
        this.manager = manager
        this.finishDirectly = finishDirectly
        this.callback = callback
    }

    override fun accept(res: T) {
        // res is cast to Throwable, so any other T throws ClassCastException here before either
        // branch runs.
        WXManager.getBaseComponent().error("${StringDecoder.decode(byteArrayOf(), 219)}${(res as Throwable).message}")
        //直接跳转处理
        if (finishDirectly) {
            WXManager.startLogin(manager)
        } else {
            callback?.onResult(-105, null)
        }
    }

}
