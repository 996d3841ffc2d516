/*
 * Implements SdkApi as a facade in which most getters forward to Utils or ChannelMode. The
 * identifier getters return an empty string and log until init has run. init proceeds only once:
 * it starts the app initializer, registers a CoreManager state listener and replays configs that
 * are already loaded, and configures SdkBridge. On its first pass it also records a first-active
 * time, enqueues ServerTimeWorker and sets AutoSize. It then reports the channel result either
 * immediately or from CoreManager's channel callback; that callback fills buyChannel and
 * buyChannel2 and publishes a boolean through channelCheckResult, which observeReady exposes.
 */
package app.flags.fallback

import ad.manager.loader.AdManager2
import app.ad.nativeview.AdClickHandler
import app.lifecycle.AutoSizeAdapter as AutoSizeListener
import app.ad.view.SettingsHolder
import app.ads.logging.log
import app.binding.DebugMarker
import app.binding.EventDispatcher
import app.api.service.AppConfigManager
import app.core.api.SdkApi
import app.core.api.SdkHandle
import app.crypto.base64.Base64KeyDecoder
import app.binding.AppInitializer
import app.flags.store.SharedStore
import app.flags.store.StoreConfigObserver
import app.image.KvStore as AdView
import app.log3.LogManager
import app.lottie.timing.OpenTimeManager
import app.lottie.timing.TimeHelper
import app.worker.ServerTimeWorker
import app.media.files.StorageKey
import app.settings.AppPrefs
import adconfig.SplashConfig as SdkConfig
import app.config.info.NoOpModule as PlaceholderStore
import app.stats.launch.ChannelType
import app.stats.launch.CoreManager
import app.stats.launch.DialogOptions
import app.stats.launch.ResultCode
import app.stats.launch.SdkBridge
import app.track.TrackManager
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import me.jessyan.autosize.AutoSizeConfig
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0
import o00oOo00.oOOoOO0O.oO0O000
import androidx.appcompat.app.nat.vm.CoNat
import androidx.appcompat.app.nat.vmn.Utils
import android.app.Activity
import android.app.Application
import android.content.Context
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class SdkImpl : SdkApi {
    @JvmField
    val statusHolder = PlaceholderStore()
    @JvmField
    val channelCheckResult = oO0O000<Boolean>()

    @JvmField
    val adInitialized = AtomicBoolean(false)
    @JvmField
    var buyChannel = ""
    @JvmField
    var buyChannel2 = ""


    override fun observeReady(): oO0O000<Boolean> {
        return channelCheckResult
    }


    override fun getDeviceId(): String {
        if (!adInitialized.get()) {
            LogManager.debugPair(
                oO0OOOO0.oOo00OO(byteArrayOf(), 219),
                oO0OOOO0.oOo00OO(byteArrayOf(), 115)
            )
            return ""
        }
        // A null result from Utils is mapped to "", so callers never receive null.
        return Utils.get_fixImei() ?: ""
    }

    override fun getLsn(): String {
        var lsn: String? = ""
        if (!adInitialized.get()) {
            LogManager.debugPair(
                oO0OOOO0.oOo00OO(byteArrayOf(), 50),
                Base64KeyDecoder.decode(byteArrayOf(), 10)
            )
            return ""
        }
        // Any exception from get_c_lsn is swallowed and lsn keeps "", so the next check falls back
        // to Utils.get_lsn.
        try {
            lsn = Utils.get_c_lsn()
        } catch (e: Exception) {
        }
        // Both null and empty values fall back, for example "" from the catch above.
        if (lsn == null || lsn.length == 0) {
            return Utils.get_lsn()
        }
        return lsn
    }

    override fun getChannel(): String {
        return Utils.getChannel()
    }

    override fun getOaid(): String {
        if (!adInitialized.get()) {
            LogManager.debugPair(
                oO0OOOO0.oOo00OO(byteArrayOf(), 68),
                oO0OOOO0.oOo00OO(byteArrayOf(), 233)
            )
            return ""
        }
        return Utils.get_oaid()
    }


    override fun getSessionId(): String {
        return buyChannel2
    }

    override fun setLogLevel(level: Int) {
        TrackManager.getInstance().setActiveFlag(level)
    }


    override fun getAppId(): String {
        return Utils.get_appid()
    }

    override fun getAppKey(): String {
        return Utils.get_appkey()
    }

    override fun getAppName(): String {
        return Utils.get_appname()
    }

    override fun getAppVersion(): String {
        return Utils.get_app_ver()
    }

    override fun getMinWidth(): Int {
        // Each of these four size getters returns ChannelMode.toModeValue of one ChannelType
        // (GAME, XYX, AD, MM), not a measured dimension.
        return ChannelMode.toModeValue(ChannelType.CTYPE_GAME)
    }

    override fun getMaxWidth(): Int {
        return ChannelMode.toModeValue(ChannelType.CTYPE_XYX)
    }

    override fun getMinHeight(): Int {
        return ChannelMode.toModeValue(ChannelType.CTYPE_AD)
    }

    override fun getMaxHeight(): Int {
        return ChannelMode.toModeValue(ChannelType.CTYPE_MM)
    }


    override fun getPackageName(): String {
        return Utils.get_package_name()
    }

    override fun getProjectId(): String {
        return Utils.get_prjid()
    }

    override fun getRegion(): String {
        return buyChannel
    }

    override fun getSdkVersion(): String {
        if (!adInitialized.get()) {
            LogManager.debugPair(
                oO0OOOO0.oOo00OO(byteArrayOf(), 16),
                oO0OOOO0.oOo00OO(byteArrayOf(), 198)
            )
            return ""
        }
        // Returns Utils.get_lsn, the same value getLsn uses as its fallback.
        return Utils.get_lsn()
    }


    override fun setToken(token: String?) {
        CoreManager.getCoreManager()
        // Any CoreManager instance has been obtained on the line above; a null token is passed to
        // putString2 unchanged.
        AdView.putString2("sdk_app_extra", token)
    }

    /**
     * The three activity hooks are empty, so calling them has no effect.
     */
    override fun bindActivity(activity: Activity) {}
    override fun attachActivity(activity: Activity) {}
    override fun detachActivity(activity: Activity) {}


    override fun getSdkHandle(): SdkHandle {
        return statusHolder
    }

    fun getSdkInstance(): CoreManager {
        val sdkInstance = CoreManager.getCoreManager()
        return sdkInstance
    }


    /**
     * 初始化
     *
     * @param context 上下文
     */
    override fun init(
        context: Context
    ) {
        // Only the first caller flips the flag and continues, and repeated or concurrent calls
        // return here. The flag is set before any work, so init will not run again if a later step
        // throws.
        if (!adInitialized.compareAndSet(false, true)) {
            return
        }
        EventDispatcher.onEvent(
            oO0OOOO0.oOo00OO(byteArrayOf(), 205)
        )
        val appInitializer =
            AppInitializer.getInstance()
        appInitializer.start(
            context.applicationContext as Application
        )
        AdManager2.getInstance().setADParamCallback(AdClickHandler())
        val coreManager = CoreManager.getCoreManager()
        val stateListener = app.binding.mapper.StateListener()
        val resultCode = ResultCode.SUCCESS
        // The listener is added first, and configs that are already present are replayed to it.
        // The two checks are independent, so it can receive both the AD and the MM call.
        coreManager.callbacks.add(stateListener)
        // 已有配置时立即回调
        if (coreManager.base != null) {
            stateListener.onBuyChannelChanged(ChannelType.CTYPE_AD, resultCode)
        }
        if (coreManager.mmChannelConfig != null) {
            stateListener.onBuyChannelChanged(ChannelType.CTYPE_MM, resultCode)
        }


        // Builds options with logo, splash, dialog and debug mode all off, then passes the built
        // object to SdkBridge.init2 through also.
        DialogOptions.Builder().run {
            setShowMmLogo(false)
            setShowSplash(false)
            setEnablerDialog(false)
            setDebugMode(false)
            build()
        }.also {
            SdkBridge.init2(
                context, it
            )
        }

        // This flag is also copied to OpenTimeManager.logEnabled below.
        SettingsHolder.getInstance().enabled = DebugMarker.isDebugMarkerPresent()
        // The check treats null as not ready. The block sets isReady to true at its end, so its
        // one-time setup is skipped on later passes.
        if (SettingsHolder.getInstance().isReady != true) {
            val timeInstance = OpenTimeManager.getInstance()
            val constraints: Constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            timeInstance.logEnabled = SettingsHolder.getInstance().enabled
            val firstActiveTime = timeInstance.getFirstActiveAt()
            // A first-active record is created only when none is stored and the cache is empty,
            // and it is persisted under key_first_active_at.
            if (firstActiveTime == null) {
                val newTime = timeInstance.createTimeRecord()
                if (timeInstance.firstActiveCache == null) {
                    timeInstance.firstActiveCache = newTime
                    TimeHelper.saveOpenTime(
                        "key_first_active_at",
                        newTime
                    )
                }
            }
            // Needs a connected network, has no initial delay, and backs off exponentially
            // starting from 10000 seconds.
            val threePrRequest: OneTimeWorkRequest =
                OneTimeWorkRequestBuilder<ServerTimeWorker>()
                    .setConstraints(
                        constraints
                    )
                    .setInitialDelay(0, TimeUnit.MILLISECONDS)
                    .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        10000,
                        TimeUnit.SECONDS
                    )
                    .build()

            val threePrWorkerName = "ServerTimeWorker"
            // The unique name with REPLACE means enqueueing again cancels any pending
            // ServerTimeWorker request. It uses OpenTimeManager.context rather than the context
            // passed to init.
            WorkManager.getInstance(OpenTimeManager.context)
                .enqueueUniqueWork(
                    threePrWorkerName,
                    ExistingWorkPolicy.REPLACE,
                    threePrRequest
                )
            StorageKey.log(
                oO0OOOO0.oOo00OO(byteArrayOf(), 213),
                oO0OOOO0.oOo00OO(byteArrayOf(), 60)
            )

            val autoSizeConfig = AutoSizeConfig.getInstance()
            autoSizeConfig.onAdaptListener = AutoSizeListener()

            // 取消这些 Activity 的 AutoSize 适配
            listOf<String>().map {
                try {
                    Class.forName(it)
                } catch (e: Exception) {
                    null
                }
            }.forEach {
                it?.let { clazz ->
                    AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(
                        clazz
                    )
                }
            }
            SettingsHolder.getInstance().isReady = true
            StorageKey.log(
                Base64KeyDecoder.decode(byteArrayOf(), 139),
                oO0OOOO0.oOo00OO(byteArrayOf(), 119)
            )
        }

        SharedStore.getInstance().apply {
            if (AppPrefs.isEnabled()) {
                // Registers StoreConfigObserver with observeForever only when AppPrefs.isEnabled()
                // returns true.
                AppConfigManager.getAutoConfigState().configFlow.observeForever(StoreConfigObserver)
            }
        }
        val channelManager = CoreManager.getCoreManager()
        val channelListener = object : CoreManager.ChannelListener {
            override fun onChannelChanged(channel: String?, channel2: String?) {
                // The listener ignores its channel arguments and rereads both values from Utils.
                buyChannel = Utils.getBuyChannel() ?: ""
                buyChannel2 = Utils.getBuyChannel2() ?: ""
                // Success needs a non-empty buyChannel that differs from both decoded values; an
                // empty string always yields false.
                val isSuccess =
                    buyChannel.isNotEmpty() && buyChannel != Base64KeyDecoder.decode(
                        byteArrayOf(),
                        159
                    ) && buyChannel != Base64KeyDecoder.decode(byteArrayOf(), 254)
                channelCheckResult.o00Oo000(isSuccess)
                LogManager.info(
                    oO0OOOO0.oOo00OO(byteArrayOf(), 175) + buyChannel +
                            Base64KeyDecoder.decode(byteArrayOf(), 14) + buyChannel2 +
                            Base64KeyDecoder.decode(byteArrayOf(), 158) + isSuccess
                )
            }
        }
        // 未开启渠道匹配时直接回调
        if (!SdkConfig.getInstance().netEnabled) {
            // With netEnabled off, the listener runs synchronously here, so the result reflects
            // whatever Utils holds at this moment; the "notMatch" arguments are ignored.
            channelListener.onChannelChanged("notMatch", "notMatch")
        } else {
            channelManager.addChannelListener(channelListener)
        }
    }

    override fun startSdk() {
        // The CoreManager instance is fetched and discarded before the native update call.
        getSdkInstance()
        CoNat.nativeUpdateADCfg()
    }

    override fun stop() {
        // As in startSdk, the instance is fetched and discarded, and then the MM channel update is
        // called.
        getSdkInstance()
        CoNat.nativeUpdateMMChl()
    }

    companion object {
        init {
            // Runs once when the class is initialized; the returned value is discarded.
            oO0OOOO0.oOo00OO(byteArrayOf(), 168)
        }
    }
}
