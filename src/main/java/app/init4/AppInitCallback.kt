/*
 * Registers, during pre-creation, a mapper that the ad loader consults for each AdItem to decide
 * whether that item is enabled. The mapper combines two AppProxy flags with a value from the
 * online session parameters, and logs its decision alongside the item name. The other lifecycle
 * hooks do nothing.
 */
package app.init4

import android.app.Application
import android.content.Context
import ad.loader.core.AdLoader2
import app.ad.slot.AdItem
import app.cache2.AppProxy
import app.config.online.SessionManager
import app.core.values.Mapper
import app.util.log.Logger
import app.util.process.currentProcessName
import app.util.process.isMainProcess
import com.dn.vi.app.base.app.callback.IAppCallback
import oOoOOOo.oo0O0OoO.o000ooO0

class AppInitCallback : IAppCallback {
    override fun getPriority(): Int = 10

    override fun isEnabled(): Boolean {
        return false
    }

    override fun onAttach(application: Application, base: Context) {
    }

    override fun onPreCreate(application: Application) {
        // Returning early here means the mapper is registered only outside the main process.
        if (isMainProcess(currentProcessName())) return
        AdLoader2.instance.register(ConfigFlagMapper)
    }

    object ConfigFlagMapper : Mapper<AdItem, Boolean> {
        override fun apply(u: AdItem): Boolean {
            // Enabled only while the online switch value is missing, unparsable or 0
            val enable =
                AppProxy.isEnabled && AppProxy.canStart() && SessionManager.instance.getParams()
                    ?.get(
                        o000ooO0.oO0oOOOo(byteArrayOf(), 35)
                    )?.takeIf { !it.isNullOrEmpty() }?.toIntOrNull() ?: 0 == 0
            // Logs the decision, the item name and canStart on each call; the mapper has no other
            // side effect.
            Logger.log(o000ooO0.oO0oOOOo(byteArrayOf(), 169) + enable + o000ooO0.oO0oOOOo(byteArrayOf(), 59) + u.name + o000ooO0.oO0oOOOo(byteArrayOf(), 250) + AppProxy.canStart())
            return enable
        }
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onTerminate(application: Application) {
    }
}
