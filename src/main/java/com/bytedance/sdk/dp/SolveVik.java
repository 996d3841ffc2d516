package com.bytedance.sdk.dp;

import app.sdk.init.LiveServiceProvider;
import app.sdk.init.SdkInitHelper;
import app.sdk.init.WidgetFactoryDelegate;

import android.content.Context;

/**
 * 互动组件 SDK
 */
public final class SolveVik {

    /**
     * Public, yet always throws, so no instance can exist; use the static methods instead.
     */
    public SolveVik() {
        throw new IllegalArgumentException("SolveVik can not access");
    }

    /**
     * 获取 SDK 版本号
     *
     * @return 版本号
     */
    public static String getVersion() {
        return "2.9.1.8";
    }

    /**
     * 初始化互动 SDK
     *
     * @param context   上下文
     * @param appId     appId
     * @param sdkConfig 配置项
     */
    public static void init(Context context, String appId, SolveVikConfig sdkConfig) {
        SdkInitHelper.init(context, appId, sdkConfig);
    }

    @Deprecated
    public static void init(Context context, SolveVikConfig sdkConfig) {
        // Same as the three-argument init with a null appId.
        SdkInitHelper.init(context, null, sdkConfig);
    }

    /**
     * 获取组件工厂，提供构建各组件的方法
     *
     * @return {@link IDPWidgetFactory}
     */
    public static IDPWidgetFactory factory() {
        // Returns the same shared factory on every call.
        return WidgetFactoryDelegate.instance;
    }

    /**
     * 获取互动直播 SDK Service 实例
     *
     * @return {@link IDPLiveService}
     */
    public static IDPLiveService liveService() {
        // Returns the same shared service on every call.
        return LiveServiceProvider.INSTANCE;
    }
}
