package app.startup3

import android.app.Application
import app.lifecycle4.BaseApplication
import app.media.files.ApplicationHolder
import app.runtime.loader.RequestConfig
import com.alibaba.android.arouter.launcher.ARouter

/** Implemented by the concrete application: it gives the configuration its initializer is built with. */
interface AppLauncher {
    fun createConfig(): RequestConfig

    /** The application's initializer, built by app.base.BaseApplication on first use. */
    class Delegate(private val launcher: AppLauncher) : BaseApplication(launcher as Application) {
        override fun createDependencies(): RequestConfig = launcher.createConfig()

        /** The holder that the app's modules read the application from is set first. */
        override fun beforeAttach() {
            ApplicationHolder.application = application
            super.beforeAttach()
        }

        /** ARouter is set up, with its route index, before the lifecycle callbacks run. */
        override fun dispatchCreate() {
            RouterIndex.register()
            ARouter.init(application)
            super.dispatchCreate()
        }
    }
}
