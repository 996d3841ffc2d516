package app.binding

import android.annotation.SuppressLint
import android.app.Application
import android.provider.Settings
import androidx.work.Configuration
import androidx.work.WorkManager
import app.ad.view.ActivityTracker
import app.base.AppComponentHolder
import app.config.holder.ComponentHolder
import app.core.executor.ForegroundTracker
import app.lifecycle.ActivityTracker as LifecycleActivityTracker
import app.lottie.timing.OpenTimeManager
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The app's identity for its reports and the start state of its services: the ids that the product's build and
 * its online config give (empty until they are set), the device id, the app's name and version, and whether the
 * services were started.
 */
object AppInitializer {
    @JvmStatic var appId: String = ""
    @JvmStatic var projectId: String = ""
    @JvmStatic var channel: String = ""
    @JvmStatic var oaid: String = ""
    @JvmStatic var lsn: String = ""

    /** Whether the online config turned the app's optional feature on. */
    @JvmStatic var flagEnabled: Boolean = false

    /** Whether network details (the Wi-Fi name) may be read for reports. */
    @JvmStatic var isNetworkInfoEnabled: Boolean = false

    @JvmField
    val isGroupInitialized = AtomicBoolean(false)

    private val started = AtomicBoolean(false)

    val deviceId: String
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(
            AppComponentHolder.application.contentResolver, Settings.Secure.ANDROID_ID
        ) ?: ""

    val appVersion: String
        get() {
            val app = AppComponentHolder.application
            return app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
        }

    /** The app's package name (the change-background editor's share button compares it). */
    val packageName: String
        get() = AppComponentHolder.application.packageName

    val appNameLazy: Lazy<String> = lazy {
        val app = AppComponentHolder.application
        app.packageManager.getApplicationLabel(app.applicationInfo).toString()
    }

    @JvmStatic
    fun isFlagEnabled(): Boolean = flagEnabled

    @JvmStatic
    fun isInitialized(): Boolean = started.get()

    /** The one instance, as the start module and the SDK ask for it. */
    val holder: AppInitializer get() = this

    @JvmStatic
    fun getInstance(): AppInitializer = this

    /**
     * Before the app's onCreate: hands the application to the open-time records (their work is enqueued with it) and
     * registers the activity trackers that the log dump and the hot-input pages read.
     */
    fun init(app: Application) {
        OpenTimeManager.context = app
        app.registerActivityLifecycleCallbacks(ForegroundTracker.SingletonHolder.INSTANCE)
        app.registerActivityLifecycleCallbacks(ActivityTracker.FACTORY.value.TrackingCallbacks())
        app.registerActivityLifecycleCallbacks(LifecycleActivityTracker.instanceHolder.value.LifecycleCallbacks())
    }

    /**
     * The start pipeline, run once: marks the services started, sets up WorkManager unless it is (no manifest
     * initializer runs it here) and starts the SDK that ComponentHolder.attachSdk stored. The SDK's init calls start again; the
     * flag is set first, so that call returns.
     */
    fun start(app: Application) {
        if (started.compareAndSet(false, true)) {
            isGroupInitialized.set(true)
            if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
            ComponentHolder.holderLazy.appComponent.init(app)
        }
    }

    /** Marks the app's services started, once. */
    @JvmStatic
    fun ensureStarted() {
        if (started.compareAndSet(false, true)) {
            isGroupInitialized.set(true)
        }
    }
}
