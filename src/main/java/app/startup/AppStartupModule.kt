/*
 * Runs app-wide initialization as a synchronous callback with priority Int.MAX_VALUE.
 * attachBaseContext attaches an SDK implementation, calls init on AppInitializer's holder and
 * forwards the step to SdkBridge. onAppCreate forwards creation to SdkBridge, then calls start on
 * that same holder, so init comes before start.
 */
package app.startup

import android.app.Application
import android.content.Context
import app.ads.logging.AdLogger
import app.binding.AppInitializer
import logging.xlog.XlogPrinter
import app.flags.fallback.SdkImpl
import app.config.holder.ComponentHolder
import app.router.lifecycle.callback.AppLifecycleCallback
import app.stats.launch.SdkBridge

/**
 * 全应用启动模块 - 处理应用级初始化
 */
class AppStartupModule : AppLifecycleCallback {

    override fun isAsync(): Boolean = false

    override fun getPriority(): Int = Int.MAX_VALUE

    override fun attachBaseContext(application: Application, base: Context) {
        // The SDK is attached first, in the earliest hook this module has, before AppInitializer's
        // init runs.
        ComponentHolder.holderLazy.attachSdk(SdkImpl())

        AppInitializer.holder.init(application)

        SdkBridge.applicationAttachBaseContext(application, base)
    }

    override fun onAppCreate(application: Application) {
        SdkBridge.applicationCreate(application)
        // 启动流水线
        AppInitializer.holder.start(application)
        //  设置日志实现
        AdLogger.instance.value = XlogPrinter()
    }

    override fun onAppTerminate(application: Application) {

    }

    override fun onAppLowMemory(application: Application) {
    }

    override fun onAppTrimMemory(application: Application, level: Int) {
    }


}
