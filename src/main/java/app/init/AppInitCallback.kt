/*
 * Wires this module into the app lifecycle callbacks. At creation it initializes ConfigLoader with
 * the Application and then installs an XlogAdapter as the runtime logger. At the later init stage
 * it assigns a fresh ConfigCodes to the app-info provider and initializes BuildFlags with both the
 * application and the context. The terminate, trim-memory and low-memory hooks are left empty.
 */
package app.init

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import core.config.logging.runtime.holder.LoggerRuntime
import core.config.remote.codes.ConfigCodes
import app.config2.ConfigLoader
import app.logging.XlogAdapter
import core.flags.build.setup.startup.BuildFlags
import app.appinfo.AppInfoProvider
import app.crypto.base64.StringDecoder

class AppInitCallback : IAppCallback {

    override fun onCreate(context: Application) {
        ConfigLoader.instance.init(context)

        LoggerRuntime.getLogger().logger = XlogAdapter()
    }

    override fun onInit(application: Application, context: Context) {
        val config = ConfigCodes()
        AppInfoProvider.getInstance().config = config

        ConfigLoader.instance
        BuildFlags.init(application, context)
    }

    override fun onTerminate(context: Application) {

    }

    override fun onTrimMemory(context: Application, level: Int) {

    }

    override fun onLowMemory(context: Application) {

    }

    /**
     * Returns the largest Int, so no other callback can report a higher priority than this one.
     */
    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }

    override fun isAsync(): Boolean {
        return false
    }

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 65)
    }
}
