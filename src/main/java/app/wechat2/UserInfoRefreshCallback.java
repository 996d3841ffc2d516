/*
 * Login callback that starts a new thread running UserInfoFetchTask after a login. A null result
 * or a retCode of 0 counts as failure: it reports a UserInfo2 with retCode 0 directly to the
 * wrapped callback on the current thread, with no fetch.
 */
package app.wechat2;

import java.util.Objects;

import host.wechat.share.WxCallbacks;

public class UserInfoRefreshCallback implements WeChatManager.LoginCallback {
    public final WeChatManager handler;
    public final WeChatManager.UserInfoCallback callback;

    public UserInfoRefreshCallback(WeChatManager handler, WeChatManager.UserInfoCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onLoginResult(LoginResult ar) {
        if (ar == null || ar.retCode == 0) {
            UserInfo2 ui = new UserInfo2();
            ui.retCode = 0;
            ui.reason = "更新用户信息错误，登录失败";
            ((WxCallbacks.UserInfoCallbackImpl) callback).callback.onResult(ui);
            return;
        }
        Objects.requireNonNull(handler);
        new Thread(new UserInfoFetchTask(handler, callback)).start();
    }
}
