/*
 * Adds a filter to the page cache, unless the current process is reported as a sub-process; the
 * filter decides per entry whether a feature is on and logs that decision. The decision needs the
 * feature config to be initialized and its flag enabled, and then a numeric parameter that reads
 * as 0. The other lifecycle hooks do nothing, the priority is fixed at 10, and isAsync returns
 * false.
 */
package app.init

import android.app.Application
import android.content.Context
import app.ad.view.event.PageCache as AdInitListener
import app.ui.host.model.entry.TypedEntry
import app.data.Function
import app.crypto.base64.StringDecoder
import app.router.lifecycle.callback.AppLifecycleCallback
import app.log3.LogManager
import app.util2.getCurrentProcessName
import app.util2.isSubProcess
import app.binding.AppInitializer as FeatureConfig
import app.crypto.ParamHolder
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class AppInitializer : AppLifecycleCallback {

    object ConfigFlagMapper : Function<TypedEntry, Boolean> {
        /**
         * The cast throws on a null input; the entry itself only supplies its name to the log line
         * and does not affect the result.
         */
        override fun apply(input: TypedEntry?): Boolean {
            val entry = input as TypedEntry
            val enabled = if (FeatureConfig.isInitialized() && FeatureConfig.isFlagEnabled()) {
                val flagKey = StringDecoder.decryptBase64(ByteArray(0), 237)
                val map = ParamHolder.getParamMap()
                val raw = map?.get(flagKey)
                // A missing, empty or unparsable value counts as 0
                val code = if (raw != null && raw.isNotEmpty()) {
                    try {
                        raw.toInt()
                    } catch (e: Exception) {
                        0
                    }
                } else {
                    0
                }
                // Example: a raw value of "0", null, "" or "abc" gives true, while "2" gives
                // false.
                code == 0
            } else {
                false
            }
            // The log line carries the result, the entry name and the raw flag state, each
            // preceded by a decoded label.
            val msg = buildString {
                // 0x005A = 90
                append(StringDecoder.decryptBase64(ByteArray(0), 90))
                append(enabled.toString())
                // 0x004B = 75
                append(StringDecoder.decryptBase64(ByteArray(0), 75))
                append(entry.name)
                // 0x007C = 124
                append(oO0OOOO0.oOo00OO(ByteArray(0), 124))
                append(FeatureConfig.isFlagEnabled().toString())
            }
            LogManager.info(msg)
            return enabled
        }
    }

    override fun attachBaseContext(app: Application, base: Context) {}
    override fun onAppCreate(app: Application) {
        val processName = getCurrentProcessName()
        // Returning early here means the filter is never added in sub-processes.
        if (isSubProcess(processName)) return
        AdInitListener.getInstance().addFilter(ConfigFlagMapper)
    }
    override fun onAppTerminate(app: Application) {}

    override fun onAppTrimMemory(app: Application, level: Int) {}

    override fun onAppLowMemory(app: Application) {}

    override fun getPriority(): Int {
        return 10
    }

    override fun isAsync(): Boolean {
        return false
    }
}
