package app.wechat.login

import androidx.fragment.app.FragmentActivity
import app.log3.AppLog
import app.net.http.client.request.core.ApiClient
import app.util.ByteDecoderUtil
import app.text.codec.EncodedStringResolver
import app.binding.EventDispatcher
import app.wechat.sdk.auth.LoginErrorConsumer
import app.wechat.sdk.auth.LoginResultConsumer
import app.wechat.auth.model.WechatOAuthToken
import base.core.kit.ext.LazyExt
import base.core.kit.rx.schedulers.AppSchedulers
import com.mc.cpyr.wxsdk.WXManager
import lib.lifecycle.LiveValue
import app.crypto.base64.StringDecoder

/**
 * 微信登录助手
 * 处理微信授权登录的完整流程
 *
 * @property resultSubject 登录结果订阅者，包含WechatOAuthToken
 */
class WxLogin {

    /**
     * 登录结果订阅者
     */
    val resultSubject: LiveValue<WechatOAuthToken> = LiveValue()

    /**
     * 执行微信登录
     *
     * @param activity 当前Activity
     * @param isAllowCreateWxUser 是否允许创建微信用户
     */
    fun login(activity: FragmentActivity, isAllowCreateWxUser: Boolean) {
        // A new WXManager is made on each call and gets the listener before the request goes out.
        // The request body comes from its component, and both consumers run on the main scheduler
        // and share the same listener.
        val mWxManager = WXManager(activity, activity)

        //微信授权回调接口
        val listener = object : WXManager.ResultListener {
            // Branches on code only: 200 with a token posts it to resultSubject, and any other
            // code goes to EventDispatcher.reportError.
            override fun onResult(code: Int, wechatToken: WechatOAuthToken?) {
                // Runs for every callback, before any branching, and logs the numeric result code
                // appended to the resolved text.
                AppLog.log(StringDecoder.decode(byteArrayOf(), 53),
                    EncodedStringResolver.resolve(byteArrayOf(), 42) + code
                )

                // 200 表示授权成功
                if (code == 200) {
                    // When code is 200 but the token is null, nothing is posted and nothing is
                    // reported, so observers of resultSubject simply never fire.
                    if (wechatToken != null) {
                        val tag = StringDecoder.decode(byteArrayOf(), 171)
                        // The builder first gets the decoded text, then the resolved suffix, and
                        // the combined string is logged under the tag.
                        val builder = StringBuilder()
                        // The access token and open ID stay out of the log
                        ByteDecoderUtil.appendDecoded(byteArrayOf(), 205, builder, "")
                        AppLog.log(tag, builder.append(EncodedStringResolver.resolve(byteArrayOf(), 244)).toString())
                        //通知微信授权成功
                        resultSubject.post(wechatToken)
                        EventDispatcher.reportError(EncodedStringResolver.resolve(byteArrayOf(), 146))
                    }
                } else {
                    //微信登录失败
                    EventDispatcher.reportError(EncodedStringResolver.resolve(byteArrayOf(), 89))
                }
            }
        }

        //设置回调
        mWxManager.listener = listener

        //微信授权登录
        ApiClient.getInstance()
                .path(StringDecoder.decode(byteArrayOf(), 134))
                .body(mWxManager.getComponent().build())
                .observeOn(AppSchedulers.main())
                .subscribe(LoginResultConsumer(mWxManager, isAllowCreateWxUser, listener),
                        LoginErrorConsumer(mWxManager, isAllowCreateWxUser, listener))
    }

    companion object {

        /**
         * One WxLogin is shared through this delegate, so every caller observes the same
         * resultSubject.
         */
        val instance: WxLogin by LazyExt.lazyOf { WxLogin() }

        init {
            // The resolved value is thrown away, so this only matters for whatever resolve itself
            // does.
            EncodedStringResolver.resolve(byteArrayOf(), 32)
        }
    }
}
