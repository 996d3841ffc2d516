/*
 * Receives WeChat SDK callbacks and turns each response into a result for the WeChatManager
 * singleton's callbacks. Login responses fill a LoginAuthResult from the SendAuth response, then
 * either start a user-info task on success or report cancel or failure at once; share responses
 * map the error code to a ShareResult delivered through the share listener. Result codes are 1 for
 * success, 2 for cancel and 0 for failure.
 */
package app.wechat2;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.wechat.share.ShareBridge;
import app.util.bytes2.StringHelper;

/**
 * 处理微信返回的登录与分享结果
 */
public class WeChatRespHandler implements  IWXAPIEventHandler {

    /**
     * Incoming requests are ignored; only responses are handled.
     */
    @Override
    public void onReq(BaseReq baseResp) {
    }

    /**
     * ERR_OK = 0(用户同意)
     * ERR_AUTH_DENIED = -4（用户拒绝授权）
     * ERR_USER_CANCEL = -2（用户取消）
     */
    @Override
    public void onResp(BaseResp resp) {

        // Builds "errCode:" and hands it with errStr and a tag to StringHelper.appendAndLog before
        // any branching, so every response type reaches it.
        StringHelper.appendAndLog(StringHelper.newBuilder("").append(resp.errCode).append(":"), resp.errStr, "WeChatEventHandler");
        switch (resp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH: { //登录
                final WeChatManager weChatManager = WeChatManager.getInstance();
                // Without a registered login callback the whole login response is dropped,
                // including the user-info fetch.
                if (weChatManager.loginCallback != null) {
                    final LoginResult loginResult = new LoginResult();
                    LoginAuthResult authRequest = loginResult.authRequest;
                    // A response of another class is reported as failure with code 0 and followed
                    // by loadConfig(false); the break then leaves the outer switch.
                    if (!(resp instanceof SendAuth.Resp)) {
                        loginResult.retCode = 0;
                        loginResult.reason = "授权登录发生错误";
                        authRequest.retCode = 0;
                        weChatManager.loginCallback.onLoginResult(loginResult);
                        weChatManager.loadConfig(false);
                        break;
                    }
                    SendAuth.Resp resp2 = (SendAuth.Resp) resp;
                    // An empty or null code leaves authRequest.code unchanged.
                    if (!TextUtils.isEmpty(resp2.code)) {
                        // Logs a placeholder only, never the code value.
                        Log.d("WeChatApi", "resp token: <redacted>");
                        authRequest.code = resp2.code;
                    }
                    // State, url, lang and country are copied even when null.
                    authRequest.state =resp2.state;
                    authRequest.url = resp2.url;
                    authRequest.lang = resp2.lang;
                    authRequest.country = resp2.country;
                    Log.d("WeChatApi", "resp.errCode:" + resp.errCode);
                    // ERR_OK starts the user-info fetch, ERR_USER_CANCEL reports code 2, and every
                    // other code, including ERR_AUTH_DENIED, takes the failure branch.
                    switch (resp.errCode) {
                        case BaseResp.ErrCode.ERR_OK: {
                            // The callback is not called here; loginResult is handed to
                            // UserInfoTask, an inner instance of the manager, which runs on
                            // AsyncTask's shared thread pool executor.
                            authRequest.retCode = 1;
                            loginResult.retCode = 1;
                            loginResult.reason = "授权登录成功，加载微信用户参数";
                            // 请求微信用户信息
                            weChatManager.new UserInfoTask(loginResult).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                            break;
                        }
                        case BaseResp.ErrCode.ERR_USER_CANCEL: {
                            authRequest.retCode = 2;
                            loginResult.retCode = 2;
                            loginResult.reason = "授权登录取消";
                            // Cancel reports straight away and, unlike the failure paths, does not
                            // call loadConfig.
                            weChatManager.loginCallback.onLoginResult(loginResult);
                            break;
                        }
                        default: {
                            // Reached for auth denied and any unlisted code; the callback gets the
                            // failure reason, then loadConfig(false) runs.
                            authRequest.retCode = 0;
                            authRequest.retCode = 0;
                            loginResult.reason = "授权登录失败";
                            weChatManager.loginCallback.onLoginResult(loginResult);
                            weChatManager.loadConfig(false);
                        }
                    }
                }
                break;
            }
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX: { //分享
                final WeChatManager weChatManager = WeChatManager.getInstance();
                ShareResult shareResult = new ShareResult();
                // Starts as failure; every branch below sets its own code and reason.
                shareResult.retCode = 0;
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK: {
                        shareResult.retCode = 1;
                        shareResult.reason = "分享成功";
                        break;
                    }
                    case BaseResp.ErrCode.ERR_USER_CANCEL: {
                        shareResult.retCode = 2;
                        shareResult.reason = "分享取消";
                        break;
                    }
                    // Auth denied gets its own reason text but the same code 0 as other failures.
                    case BaseResp.ErrCode.ERR_AUTH_DENIED: {
                        shareResult.retCode = 0;
                        shareResult.reason = "分享被拒绝";
                        break;
                    }
                    default:
                        shareResult.retCode = 0;
                        shareResult.reason = "分享失败";
                        break;
                }
                // The result is built regardless and dropped when no share callback is set; the
                // cast means a callback of another type would throw ClassCastException.
                if (weChatManager.shareCallback != null) {
                    ((ShareBridge.ShareListener) weChatManager.shareCallback).callback.onResult(shareResult);
                }
            }
            // Ends the switch; response types other than login and share get only the initial log
            // call.
            break;
        }
    }
}
