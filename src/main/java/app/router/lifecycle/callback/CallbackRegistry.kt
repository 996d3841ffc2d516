package app.router.lifecycle.callback

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import app.util2.isSubProcess

/**
 * The application's lifecycle callbacks: their class names come from the manifest's application meta-data whose
 * value is [KEY], and they run in the main process only.
 */
class CallbackRegistry {
    var callbacks: List<AppLifecycleCallback>? = null

    fun getKeyList(context: Context): List<String>? {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        val meta = info.metaData ?: return null
        return meta.keySet().filter { meta.get(it) == KEY }.sorted()
    }

    fun shouldDispatch(callback: AppLifecycleCallback): Boolean = !isSubProcess(Application.getProcessName() ?: "")

    companion object {
        const val KEY = "app_lifecycle_callback"
        private val instance = CallbackRegistry()

        @JvmStatic
        fun getInstance() = instance
    }
}
