/*
 * Copies the social SDK's user-info result into the WechatOAuthToken it was built with and
 * notifies the manager's listener with 200. If both an access token and a refresh token are
 * present, it stamps the times and posts the token as JSON through FactoryHolder's factory. A null
 * result is only logged as an error.
 */
package app.wxsdk.callback

import support.text.TextDecoder
import app.core.base.lib.log.impl.Logger
import app.core.base.lib.net.api.factory.FactoryHolder
import app.social.callback.WxCallbackResult
import app.social.callback.WxResultListener
import app.wechat.auth.model.WechatOAuthToken
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.HashMap
import app.crypto.base64.StringDecoder

class WxUserInfoListener : WxResultListener{

    private var wxManager: WXManager
    private var userInfo: WechatOAuthToken

    constructor(wxManager: WXManager, userInfo: WechatOAuthToken) {
        this.wxManager = wxManager
        this.userInfo = userInfo
    }

    override fun onResult(res: WxCallbackResult?) {
        if (res != null) {
            var userInfo = HashMap<String,Any>()
            // collect fills the map from the result. Each value below is read by key and cast to
            // String?, so a value of another type throws ClassCastException.
            res.collect(userInfo)
            // the values carry tokens, so only the keys are logged
            WXManager.getBaseComponent().debug("${StringDecoder.decode(byteArrayOf(), 91)}${userInfo.keys}]")
            this.userInfo.accessToken = userInfo[StringDecoder.decode(byteArrayOf(), 102)] as String?
            this.userInfo.openId = userInfo[TextDecoder.decode(byteArrayOf(), 232)] as String?
            this.userInfo.unionId = userInfo[StringDecoder.decode(byteArrayOf(), 151)] as String?
            this.userInfo.headImgUrl = userInfo[TextDecoder.decode(byteArrayOf(), 6)] as String?
            this.userInfo.nickname = userInfo[StringDecoder.decode(byteArrayOf(), 226)] as String?
            this.userInfo.sex = try {
                (userInfo[StringDecoder.decode(byteArrayOf(), 5)] as String?)?.toInt()
            } catch (e: Exception) {
                // A sex value that is not a String or not numeric falls back to 1. A missing value
                // stays null through ?.toInt().
                1
            }
            this.userInfo.country = userInfo[StringDecoder.decode(byteArrayOf(), 29)] as String?
            this.userInfo.province = userInfo[TextDecoder.decode(byteArrayOf(), 118)] as String?
            this.userInfo.city = userInfo[TextDecoder.decode(byteArrayOf(), 38)] as String?
            //接收结果回调
            wxManager.saveLoginFlag(true)
            // The listener gets 200 before any upload, so it sees success even when the post below
            // is skipped or fails.
            wxManager.listener?.onResult(200,this.userInfo)
            wxManager.saveLoginFlag(true)
            if (this.userInfo.accessToken != null && this.userInfo.refreshToken != null){
                // createdTime is set only while it is still 0, so the first upload's time is kept.
                // updateTime is refreshed on every upload.
                if (this.userInfo.createdTime == 0L) {
                    this.userInfo.createdTime = System.currentTimeMillis()
                }
                this.userInfo.updateTime = System.currentTimeMillis()
                try {
                    val data = wxManager.lazyComponent.value.toJson(this.userInfo)
                    val factory = FactoryHolder.getFactory()
                    val path = TextDecoder.decode(byteArrayOf(), 110)
                    // Only the success path is logged here. The catch below covers exceptions
                    // thrown while serializing the token or building and starting the request.
                    factory.postJson(path, data).execute(wxManager.component.requestConfig())
                        .subscribeBy(onSuccess = {
                            WXManager.getBaseComponent().info(StringDecoder.decode(byteArrayOf(), 156))
                        })
                } catch (e: Exception) {
                    Logger.withTag(TextDecoder.decode(byteArrayOf(), 205))
                        .error("${TextDecoder.decode(byteArrayOf(), 31)}${e.message}")
                }
            }
            // Returning here keeps the null-result error log below from running after a handled
            // result.
            return
        }
        WXManager.getBaseComponent().error(TextDecoder.decode(byteArrayOf(), 111))
        //结束处理
    }


}
