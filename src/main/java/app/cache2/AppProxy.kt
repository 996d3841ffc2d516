package app.cache2

import android.content.pm.ApplicationInfo
import android.util.Log
import app.media.files.ApplicationHolder
import com.remote.config.repo.impl.ConfigRepository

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
    }
}
