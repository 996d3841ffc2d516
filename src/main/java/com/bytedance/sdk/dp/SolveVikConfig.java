/*
 * Holds the SDK's startup settings: debug and logging switches, an init callback, account
 * identifiers, privacy and toast controllers, image cache size and the optional live and luck
 * sub-configs. A Builder gathers the values, and build() copies each one into a new config through
 * the private constructor. After that, public setters can still change the config. LiveConfig and
 * LuckConfig are separate chainable holders attached by reference. The Builder's initLive and
 * setIsAndroidx accept a flag but store nothing.
 */
package com.bytedance.sdk.dp;

import android.app.Application;
import android.content.Context;

/**
 * 互动组件配置
 */
@SuppressWarnings("unused")
public final class SolveVikConfig {

    /**
     * These initial values never take effect, since the only constructor overwrites every field
     * from the Builder, whose own defaults (false, null, 0) then apply.
     */
    public boolean debug = false;
    public boolean needInitAppLog = false;

    /**
     * Null unless the Builder or setInitListener supplies one.
     */
    public InitListener initListener;

    /**
     * appId, partner and secureKey still have setters and builder methods, though those are
     * deprecated. The three-argument SolveVik.init also takes appId separately.
     */
    public String appId;
    public String partner;
    public String secureKey;
    /**
     * oldPartner, oldUUID and contentUUID are not deprecated and can be set on both the Builder
     * and this config.
     */
    public String oldPartner;
    public String oldUUID;
    public String contentUUID;

    public boolean preloadDraw = false;

    public IDPPrivacyController privacyController;
    public IDPToastController toastController;

    /**
     * Zero unless set; neither the Builder nor the setter checks its sign or range.
     */
    public int imageCacheSize;

    /**
     * Both sub-configs are null unless supplied; they are held by reference, so later changes made
     * on a LiveConfig or LuckConfig object show through here.
     */
    public LiveConfig liveConfig;
    public LuckConfig luckConfig;

    /**
     * Copies all fifteen fields from the builder at build time. Later assignments to the builder's
     * own fields don't reach this config, but the controllers, listener and sub-configs are the
     * same objects.
     */
    private SolveVikConfig(Builder builder) {
        debug = builder.debug;
        needInitAppLog = builder.needInitAppLog;
        initListener = builder.initListener;
        partner = builder.partner;
        secureKey = builder.secureKey;
        appId = builder.appId;
        oldPartner = builder.oldPartner;
        oldUUID = builder.oldUUID;
        contentUUID = builder.contentUUID;
        preloadDraw = builder.preloadDraw;
        privacyController = builder.privacyController;
        imageCacheSize = builder.imageCacheSize;
        liveConfig = builder.liveConfig;
        luckConfig = builder.luckConfig;
        toastController = builder.toastController;
    }

    /**
     * 初始化回调
     */
    public interface InitListener {
        /**
         * 初始化完成
         *
         * @param success 初始化是否成功
         */
        void onInitComplete(boolean success);
    }

    /**
     * 获取 AppId
     *
     * @return AppId
     */
    public String getAppId() {
        return appId;
    }

    /**
     * 获取 Partner
     *
     * @return Partner
     */
    public String getPartner() {
        return partner;
    }

    /**
     * 获取 SecureKey
     *
     * @return SecureKey
     */
    public String getSecureKey() {
        return secureKey;
    }

    /**
     * 获取老系统 Partner
     *
     * @return 老系统 Partner
     */
    public String getOldPartner() {
        return oldPartner;
    }

    /**
     * 获取老系统 UUID
     *
     * @return 老系统 UUID
     */
    public String getOldUUID() {
        return oldUUID;
    }

    /**
     * Plain read of the field; it is null unless contentUUID was given to the Builder or to
     * setContentUUID.
     */
    public String getContentUUID() {
        return contentUUID;
    }

    /**
     * 是否开启调试
     *
     * @return true 开启 false 关闭
     */
    public boolean isDebug() {
        return debug;
    }

    /**
     * 是否需要 SolveVik 初始化 AppLog
     *
     * @return true 初始化 false 不初始化
     */
    public boolean isNeedInitAppLog() {
        return needInitAppLog;
    }

    /**
     * 是否预加载沉浸式页面
     */
    public boolean isPreloadDraw() {
        return preloadDraw;
    }

    /**
     * Returns null when no privacy controller was given; getToastController behaves the same way.
     */
    public IDPPrivacyController getPrivacyController() {
        return privacyController;
    }

    public IDPToastController getToastController() {
        return toastController;
    }

    /**
     * 获取初始化结果回调
     *
     * @return 初始化结果回调
     */
    public InitListener getInitListener() {
        return initListener;
    }

    /**
     * Returns 0 when no size was configured.
     */
    public int getImageCacheSize() {
        return imageCacheSize;
    }

    /**
     * 获取直播配置
     *
     * @return 直播配置
     */
    public LiveConfig getLiveConfig() {
        return liveConfig;
    }

    /**
     * May return null when no luck settings were supplied.
     */
    public LuckConfig getLuckConfig() {
        return luckConfig;
    }

    @Deprecated
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setContentUUID(String contentUUID) {
        this.contentUUID = contentUUID;
    }

    /**
     * The public setters change an already built config in place with no checks, and any code
     * holding the same config sees the new value.
     */
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setInitListener(InitListener initListener) {
        this.initListener = initListener;
    }

    /**
     * Replaces the reference only; the previous LiveConfig object is left as it was.
     */
    public void setLiveConfig(LiveConfig liveConfig) {
        this.liveConfig = liveConfig;
    }

    public void setLuckConfig(LuckConfig luckConfig) {
        this.luckConfig = luckConfig;
    }

    public void setNeedInitAppLog(boolean needInitAppLog) {
        this.needInitAppLog = needInitAppLog;
    }

    public void setOldPartner(String oldPartner) {
        this.oldPartner = oldPartner;
    }

    public void setOldUUID(String oldUUID) {
        this.oldUUID = oldUUID;
    }

    @Deprecated
    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setPreloadDraw(boolean preloadDraw) {
        this.preloadDraw = preloadDraw;
    }

    public void setPrivacyController(IDPPrivacyController privacyController) {
        this.privacyController = privacyController;
    }

    @Deprecated
    public void setSecureKey(String secureKey) {
        this.secureKey = secureKey;
    }

    public void setToastController(IDPToastController toastController) {
        this.toastController = toastController;
    }

    /**
     * 互动 SDK 配置构建者
     */
    public final static class Builder {

        /**
         * Builder fields are public and can be assigned directly instead of through the chained
         * methods; each build() reads whatever they hold at that moment.
         */
        public boolean debug;
        public boolean needInitAppLog;

        public InitListener initListener;

        public String appId;
        public String partner;
        public String secureKey;
        public String contentUUID;

        public String oldPartner;
        public String oldUUID;

        /**
         * Explicit false matches the Java default, so preloading stays off unless requested.
         */
        public boolean preloadDraw = false;

        public IDPPrivacyController privacyController;
        public IDPToastController toastController;

        /**
         * Stays 0 unless imageCacheSize() is called, and the value passes to the config unchanged.
         */
        public int imageCacheSize;

        public LiveConfig liveConfig;
        public LuckConfig luckConfig;

        /**
         * 是否开启调试，默认 false
         *
         * @param debug 是否开启调试
         */
        public Builder debug(boolean debug) {
            // Each chained method assigns one field and returns this same builder, so calls can be
            // made in any order, and a later call for the same field wins.
            this.debug = debug;
            return this;
        }

        /**
         * 是否需要 SolveVik 初始化 AppLog，默认不需要
         *
         * @param needInitAppLog 是否需要 SolveVik 初始化 AppLog
         */
        public Builder needInitAppLog(boolean needInitAppLog) {
            this.needInitAppLog = needInitAppLog;
            return this;
        }

        /**
         * 设置 初始化 回调
         *
         * @param listener 初始化结果回调
         */
        public Builder initListener(InitListener listener) {
            this.initListener = listener;
            return this;
        }

        /**
         * @param appId App Id
         */
        @Deprecated
        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * @param partner Partner
         */
        @Deprecated
        public Builder partner(String partner) {
            this.partner = partner;
            return this;
        }

        /**
         * @param secureKey SecureKey
         */
        @Deprecated
        public Builder secureKey(String secureKey) {
            this.secureKey = secureKey;
            return this;
        }

        /**
         * 设置老系统 Partner
         *
         * @param oldPartner 老系统 Partner
         */
        public Builder oldPartner(String oldPartner) {
            this.oldPartner = oldPartner;
            return this;
        }

        /**
         * 设置老系统 UUID
         *
         * @param oldUUID 老系统 UUID
         */
        public Builder oldUUID(String oldUUID) {
            this.oldUUID = oldUUID;
            return this;
        }

        /**
         * 设置 Content UUID
         *
         * @param contentUUID Content UUID
         */
        public Builder contentUUID(String contentUUID) {
            this.contentUUID = contentUUID;
            return this;
        }

        /**
         * 是否预加载沉浸式页面
         *
         * @param preloadDraw 是否预加载
         */
        public Builder preloadDraw(boolean preloadDraw) {
            this.preloadDraw = preloadDraw;
            return this;
        }

        /**
         * 隐私控制
         */
        public Builder privacyController(IDPPrivacyController controller) {
            this.privacyController = controller;
            return this;
        }

        /**
         * 自定义 toast
         */
        public Builder toastController(IDPToastController controller) {
            this.toastController = controller;
            return this;
        }

        /**
         * 图片缓存大小
         */
        public Builder imageCacheSize(int imageCacheSize) {
            this.imageCacheSize = imageCacheSize;
            return this;
        }

        /**
         * 参数不生效
         */
        public Builder initLive(boolean initLive) {
            // No field backs this flag, so nothing from it reaches SolveVikConfig.
            return this;
        }

        /**
         * 设置直播配置，不需要直播可以不设置
         */
        public Builder liveConfig(LiveConfig liveConfig) {
            this.liveConfig = liveConfig;
            return this;
        }

        /**
         * Luck settings are optional like live settings; leaving this unset gives a null
         * LuckConfig in the built config.
         */
        public Builder luckConfig(LuckConfig luckConfig) {
            this.luckConfig = luckConfig;
            return this;
        }

        /**
         * 参数不生效
         */
        public Builder setIsAndroidx(boolean isAndroidx) {
            // Stores nothing; the AndroidX flag that is actually kept lives in
            // LiveConfig.setIsAndroidX.
            return this;
        }

        /**
         * 创建互动 SDK 配置
         *
         * @return Config
         */
        public SolveVikConfig build() {
            // Makes a new config on each call, so one builder can yield several; each copy shares
            // the builder's listener, controller and sub-config objects.
            return new SolveVikConfig(this);
        }
    }

    /**
     * 直播配置
     */
    public static class LiveConfig {
        /**
         * aid stays 0 until setAid is called, and the string ids stay null.
         */
        public int aid;
        public String generalAppId;

        public String ttSDKAppId;
        public String ttSDKCertAssetsName;

        // Token 注入
        public IDPLiveTokenInjectionAuth IDPLiveTokenInjectionAuth;

        @Deprecated
        public boolean mIsOnlyLive = false;

        /**
         * Unlike the other strings here, these three start empty rather than null.
         */
        public String cjAppId = "";
        public String cjMerchantId = "";
        public String clientKey = "";

        public String msSDKCertContent;

        /**
         * Set only through setIsAndroidX, and defaults to false.
         */
        public boolean mIsAndroidX = false;

        /**
         * The field is named like its type IDPLiveTokenInjectionAuth; in this assignment the
         * simple name resolves to the field, because a variable takes precedence over a type of
         * the same name.
         */
        public LiveConfig setILiveTokenInjectionAuth(IDPLiveTokenInjectionAuth injectionAuthCallback) {
            IDPLiveTokenInjectionAuth = injectionAuthCallback;
            return this;
        }

        public LiveConfig setAid(int aid) {
            this.aid = aid;
            return this;
        }

        public LiveConfig setGeneralAppId(String generalAppId) {
            this.generalAppId = generalAppId;
            return this;
        }

        /**
         * 设置 Tt Sdk Appid
         */
        public LiveConfig setTtSdkAppid(String tt_SDK_APPID) {
            // The parameter name differs from the field, but the value is stored unchanged.
            this.ttSDKAppId = tt_SDK_APPID;
            return this;
        }

        /**
         * 设置 Tt Sdk Cert Assets Name
         */
        public LiveConfig setTtSdkCertAssetsName(String cert_assets_name) {
            this.ttSDKCertAssetsName = cert_assets_name;
            return this;
        }

        public LiveConfig setMsSDKCertContent(String msSDKCertContent) {
            this.msSDKCertContent = msSDKCertContent;
            return this;
        }

        @Deprecated
        public LiveConfig onlyLive() {
            // Only ever sets true; no method in LiveConfig clears it again.
            this.mIsOnlyLive = true;
            return this;
        }

        public LiveConfig setClientKey(String clientKey) {
            this.clientKey = clientKey;
            return this;
        }

        public LiveConfig setCjAppId(String cjAppId) {
            this.cjAppId = cjAppId;
            return this;
        }

        public LiveConfig setCjMerchantId(String cjMerchantId) {
            this.cjMerchantId = cjMerchantId;
            return this;
        }

        /**
         * Kept per LiveConfig, unlike the Builder's setIsAndroidx, which stores nothing.
         */
        public LiveConfig setIsAndroidX(boolean isAndroidX) {
            this.mIsAndroidX = isAndroidX;
            return this;
        }

    }

    /**
     * Settings for the luck feature, attached through Builder.luckConfig or setLuckConfig; every
     * method stores one field and returns this object for chaining.
     */
    public static class LuckConfig {

        /**
         * Null until application() is called; the Application is held by reference.
         */
        public Application mApplication;

        public String mAdCodeIdSignIn;
        public String mAdCodeIdBox;
        public String mAdCodeIdMoney;

        public String mLuckKey;
        public String mLicenseStr;
        /**
         * The only field here with a non-default start value, so enableLuck(false) is needed to
         * switch it off.
         */
        public boolean mEnableLuck = true;
        /**
         * Null unless loginCallback() registers one.
         */
        public ILoginCallback mLoginCallback;

        public LuckConfig application(Application application) {
            this.mApplication = application;
            return this;
        }

        /**
         * 签到广告 id
         */
        public LuckConfig adCodeIdSignIn(String id) {
            // The three ad code ids are independent fields, and each stays null unless its own
            // setter is called.
            this.mAdCodeIdSignIn = id;
            return this;
        }

        /**
         * 宝箱广告 id
         */
        public LuckConfig adCodeIdBox(String id) {
            this.mAdCodeIdBox = id;
            return this;
        }

        /**
         * 金币广告 id
         */
        public LuckConfig adCodeIdMoney(String id) {
            this.mAdCodeIdMoney = id;
            return this;
        }

        /**
         * Stored as given, with no null or empty check.
         */
        public LuckConfig luckKey(String key) {
            this.mLuckKey = key;
            return this;
        }

        /**
         * license 字符串
         */
        public LuckConfig licenseStr(String licenseStr) {
            this.mLicenseStr = licenseStr;
            return this;
        }

        /**
         * 是否开启激励功能，默认开启
         */
        public LuckConfig enableLuck(boolean enableLuck) {
            // Only the last call counts, and skipping it keeps the feature enabled.
            this.mEnableLuck = enableLuck;
            return this;
        }

        /**
         * 注册登录回调接口
         */
        public LuckConfig loginCallback(ILoginCallback loginCallback) {
            this.mLoginCallback = loginCallback;
            return this;
        }

        /**
         * 登录回调接口
         */
        public interface ILoginCallback {
            /**
             * 登录接口
             */
            void onLogin(Context context);
        }
    }
}
