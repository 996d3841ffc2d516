package app.startup3

import app.base.BaseApplication
import app.runtime.loader.RequestConfig
import java.util.concurrent.Callable

/** The manifest's application: app.base.BaseApplication with its initializer built from this configuration. */
class StartApplication : BaseApplication(), AppLauncher {
    override fun createConfig() = RequestConfig(false, Callable { packageName })
}
