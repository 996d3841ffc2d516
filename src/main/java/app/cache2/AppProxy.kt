package app.cache2

import android.content.pm.ApplicationInfo
import android.os.Build
import android.util.Log
import app.media.files.ApplicationHolder
import app.platform.core.startup.AppInit
import com.remote.config.repo.impl.ConfigRepository
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app's online start switch: whether its full start is allowed. Nothing on this host turns it on, so the app
 * runs its plain start.
 */
object AppProxy {
    private const val TAG = "AppProxy"

    @Volatile
    var started = false

    @JvmStatic
    fun canStart(): Boolean = started

    /** The proxy in use: this object. */
    @JvmStatic
    fun getCurrentProxy(): AppProxy = this

    /** Whether the app is a debuggable build. */
    @JvmStatic
    val isDebug: Boolean
        get() = (ApplicationHolder.application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    @JvmStatic
    val debugEnabled: Boolean
        get() = isDebug

    /** In a debuggable build, logs the proxy's state. */
    @JvmStatic
    val debugTool = Runnable { Log.d(TAG, "started=$started startTime=${appInfo.getStartTime()}") }

    @JvmStatic
    val appInfo = AppInfo()

    /** The log of the proxy's background tasks. */
    @JvmStatic
    fun createTask(): Task = Task

    /** The app's key and device id, as the start fills them in (AppInit). */
    @JvmStatic
    fun getAppKey(): String = AppInit.appInfo.appKey

    @JvmStatic
    fun getDeviceId(): String = AppInit.appInfo.deviceId

    /** The app's user id: its device id, as the feed's requests take it. */
    @JvmStatic
    fun getApplicationUserId(): String = AppInit.appInfo.deviceId

    /** The system the app runs on. */
    @JvmStatic
    fun getPlatform(): String = "Android " + Build.VERSION.RELEASE

    /** The app's label. */
    @JvmStatic
    val appName: String
        get() = ApplicationHolder.application.let { it.applicationInfo.loadLabel(it.packageManager).toString() }

    /** Whether the proxy is on: its start switch, as [canStart] reads it. */
    @JvmStatic
    fun isEnabled(): Boolean = started

    /** Whether the proxy was initialized ([AppInfo.initialize] stamps the time). */
    @JvmStatic
    fun isInitialized(): Boolean = appInfo.getStartTime() > 0L

    /** How many times the online config was updated. The code that counts is not in the first commit, so it stays 0. */
    @JvmStatic
    val updateCounter = AtomicInteger()

    /** The state of the online config: a success once one has been fetched; no failure is recorded. */
    @JvmStatic
    fun getAppCfgState(): CfgState = CfgState(ConfigRepository.getInstance().getConfig() != null, false)

    class CfgState(val isSuccess: Boolean, val isFailure: Boolean)

    object Task {
        fun log(message: String) {
            Log.d(TAG, message)
        }

        fun info(message: String) {
            Log.i(TAG, message)
        }

        fun execute(message: String) {
            Log.i(TAG, message)
        }
    }

    /** The app's package and version, and when the proxy was last initialized. */
    class AppInfo {
        @Volatile
        private var startTime = 0L

        val packageName: String
            get() = ApplicationHolder.application.packageName

        val versionName: String
            get() = ApplicationHolder.application.packageManager.getPackageInfo(packageName, 0).versionName ?: ""

        fun initialize() {
            startTime = System.currentTimeMillis()
        }

        fun getStartTime(): Long = startTime

        /** The device's model. */
        fun getModel(): String = Build.MODEL

        /** The server the proxy talks to. The code that sets it is not in the first commit, so it stays empty. */
        @Volatile
        private var url = ""

        fun getUrl(): String = url
    }
}
