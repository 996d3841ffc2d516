package androidx.appcompat.app.nat.vmn;

import app.wechat.SocialManager;

import java.util.HashMap;

/**
 * 社交相关的接口
 */
public final class SMNat {
    /**
     * Has no effect; each SocialManager call below initialises that manager on its own through
     * getInstance.
     */
    public static void init() {
    }

    /**
     * 登录接口
     *
     * @param index index
     */
    public static void login(int index) {
        // Each method below hands its arguments unchanged to the SocialManager singleton. index
        // selects the social platform.
        SocialManager.getInstance().login(index);
    }

    /**
     * 登录接口
     *
     * @param index 社交平台的index值
     * @param data  data
     */
    public static void login(int index, int data) {
        // Same as login(index), with an extra int passed through as given.
        SocialManager.getInstance().login(index, data);
    }

    /**
     * 登出
     *
     * @param index index
     */
    public static void logout(int index) {
        SocialManager.getInstance().logout(index);
    }

    /**
     * 获取社交登录结果
     *
     * @param index 平台index
     * @return 登录结果
     */
    public static HashMap<String, String> getLoginResult(int index) {
        // The map is returned as SocialManager gives it; this class makes no copy.
        return SocialManager.getInstance().getLoginResult(index);
    }

    /**
     * 更新用户信息
     *
     * @param index      平台index
     * @param maxFetched maxFetched
     */
    public static void updateUserInfo(int index, int maxFetched) {
        // maxFetched is passed through without any range check here.
        SocialManager.getInstance().updateUserInfo(index, maxFetched);
    }

    /**
     * 获取用户信息
     *
     * @param index 平台index
     * @return 用户信息
     */
    public static HashMap<String, String> getUserInfo(int index) {
        return SocialManager.getInstance().getUserInfo(index);
    }

    /**
     * 设置用户信息
     *
     * @param index    平台index
     * @param userInfo 要设置的用户信息
     */
    public static void setUserInfo(int index, HashMap<String, String> userInfo) {
        // The caller's map is handed over directly, so later changes to it are not isolated here.
        SocialManager.getInstance().setUserInfo(index, userInfo);
    }

    /**
     * 分享
     *
     * @param data 分享数据
     */
    public static void share(HashMap<String, String> data) {
        SocialManager.getInstance().share(data);
    }

    /**
     * 发送邀请好友消息
     *
     * @param info 要邀请的信息
     */
    public static void invite(HashMap<String, String> info) {
        SocialManager.getInstance().invite(info);
    }

    /**
     * 判断渠道是否有邀请api
     *
     * @param info info
     * @return true : 存在 false : 不存在
     */
    public static Boolean inviteEnable(HashMap<String, String> info) {
        // Returns a boxed Boolean as given; a caller that unboxes it would fail if it were null.
        return SocialManager.getInstance().inviteEnable(info);
    }

    /**
     * 打开页面
     *
     * @param index 渠道信息
     * @param appId appId
     * @param path  路径
     */
    public static void launchPage(int index, String appId, String path) {
        // appId and path are forwarded unchecked, as in launchMiniProgram.
        SocialManager.getInstance().launchPage(index, appId, path);
    }

    /**
     * 获取各个渠道SDK是否已初始化
     *
     * @param index 渠道Id
     * @return 初始化情况
     */
    public static boolean isInited(int index) {
        return SocialManager.getInstance().isInited(index);
    }

    /**
     * 打开应用
     *
     * @param index index
     */
    public static void openApplication(int index) {
        SocialManager.getInstance().openApplication(index);
    }

    /**
     * 跳转小程序
     *
     * @param index index
     * @param appid appid
     * @param path  path
     */
    public static void launchMiniProgram(int index, String appid, String path) {
        SocialManager.getInstance().launchMiniProgram(index, appid, path);
    }

    /**
     * 是否支持指定的社交平台
     *
     * @param index 社交类型
     * @return true or false
     */
    public static boolean isSupportSocialAgent(int index) {
        return SocialManager.getInstance().isSupportSocialAgent(index);
    }

    /**
     * 是否已经登录
     *
     * @param index 社交类型
     * @return true or false
     */
    public static boolean isLogined(int index) {
        return SocialManager.getInstance().isLogined(index);
    }

    /**
     * 向玩家提问
     *
     * @param index    渠道Id
     * @param question 问题文本
     * @param answers  回答的文本
     * @param result   回答结果
     * @param conf     配置信息
     */
    public static void askPeopleForSomething(int index, String[] question, String answers, String result, int conf) {
        // question is an array, while answers and result are single strings. conf is passed as an
        // int; all are forwarded unchanged.
        SocialManager.getInstance().askPeopleForSomething(index, question, answers, result, conf);
    }


    /**
     * 社交登录回调
     */
    public static native void nativeOnLoginResult(int agent, HashMap<String, String> data);

    /**
     * 登录状态改变回调
     */
    public static native void nativeOnLoginStatusChanged(int agent, int status);

    /**
     * 社交分享回调
     */
    public static native void nativeOnShareResult(HashMap<String, String> data);

    /**
     * 发送邀请好友消息的回调
     */
    public static native void nativeOnInviteResult(HashMap<String, String> data);

    /**
     * 更新用户信息完毕
     */
    public static native void nativeOnUpdateUserInfoFinish(int index, HashMap<String, String> uinfo);

    /**
     * 在更新多个玩家信息后回调
     */
    public static native void nativeOnUpdateFriendInfoFinish(int index, HashMap<String, String> data);

    /**
     * 在获取多个可邀请玩家信息后回调
     */
    public static native void nativeOnUpdateInviteFriendInfoFinish(int index, HashMap<String, String> data);

    /**
     * 向玩家提问完毕后回调
     */
    public static native void nativeOnAskResult(HashMap<String, String> data);

}
