/*
 * Handles the social SDK's authorization result. Code 1 asks SocialManager for user info, handing
 * over a WxUserInfoListener with a fresh WechatOAuthToken to fill. Any other code shows the
 * message as a toast and reports -104 to the manager's listener.
 */
package app.wxsdk.callback

import android.widget.Toast
import support.text.TextDecoder
import app.social.callback.WxCallbackResult
import app.social.callback.WxResultListener
import app.wechat.auth.model.WechatOAuthToken
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager
import app.crypto.base64.StringDecoder

class WxSocialResultListener: WxResultListener {

    private var wxManager: WXManager

    constructor(wxManager: WXManager) {
        this.wxManager = wxManager
    }

    override fun onResult(res: WxCallbackResult?) {
        WXManager.getBaseComponent().info("${StringDecoder.decode(byteArrayOf(), 27)}${res}]")
        // A null result also counts as failure, but then no toast is shown and only -104 is sent.
        if (res == null || res.code != 1){
            WXManager.getBaseComponent().info("${TextDecoder.decode(byteArrayOf(), 191)}${res?.message}]")
            res?.let {
                // The context is read through get(), so the toast is skipped when no context is
                // held any more.
                wxManager.mContext.get()?.let {
                    Toast.makeText(it,res.message,Toast.LENGTH_SHORT).show()
                }
            }
            wxManager.listener?.onResult(-104,null)
            return
        }
        SocialManager.getInstance().updateUserInfo(1,WxUserInfoListener(this.wxManager,WechatOAuthToken()))
    }

}
