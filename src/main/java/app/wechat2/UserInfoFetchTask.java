/*
 * Fetches the signed-in user's WeChat profile on a background thread, using the access token and
 * openid from the manager's login result. It stores the profile as the manager's userInfo when
 * parsing succeeds. Whatever happens, one UserInfo2 is posted to the main thread and handed to the
 * wrapped callback, so a failure arrives as an object whose retCode and reason were never set
 * here.
 */
package app.wechat2;

import org.json.JSONException;
import org.json.JSONObject;

import app.http.HttpClient;
import app.image.MainThreadDispatcher;
import host.wechat.share.WxCallbacks;

public class UserInfoFetchTask implements Runnable {
    public final WeChatManager handler;
    public final WeChatManager.UserInfoCallback callback;

    public UserInfoFetchTask(WeChatManager handler, WeChatManager.UserInfoCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void run() {
        UserInfo2 ui = new UserInfo2();
        boolean success = false;
        // Without a login result, no request is made and the blank object is still delivered.
        if (handler.loginResult != null) {
            String url2 = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s", new Object[]{handler.loginResult.tokenInfo.accessToken, handler.loginResult.tokenInfo.openid});
            String s = new HttpClient().get2(url2).body;
            if (s != null && s.length() > 0) {
                try {
                    JSONObject info = new JSONObject(s);
                    // Only the presence of openid marks a good reply. If any later key is missing,
                    // the JSONException leaves success false, while ui keeps the fields already
                    // filled.
                    if (info.has("openid")) {
                        ui.openId = info.getString("openid");
                        ui.nickname = info.getString("nickname");
                        ui.sex = info.getInt("sex");
                        ui.city = info.getString("city");
                        ui.province = info.getString("province");
                        ui.country = info.getString("country");
                        ui.headImgUrl = info.getString("headimgurl");
                        ui.unionId = info.getString("unionid");
                        ui.retCode = 1;
                        ui.reason = "获取用户信息成功";
                        success = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (success) {
                // Set only on success, so a failed fetch leaves the previous userInfo in place.
                handler.userInfo = ui;
                handler.userInfo.accessToken = handler.loginResult.tokenInfo.accessToken;
            }
        }
        final UserInfo2 userInfo = ui;
        MainThreadDispatcher.post(new Runnable() {
            @Override
            public void run() {
                ((WxCallbacks.UserInfoCallbackImpl) callback).callback.onResult(userInfo);
            }
        });
    }
}
