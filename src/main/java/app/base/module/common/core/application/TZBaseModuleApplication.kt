package app.base.module.common.core.application

import android.app.Application
import app.media.files.ApplicationHolder

/** Where the app proxy's modules find the app component: the Application that the start sets in ApplicationHolder. */
object TZBaseModuleApplication {
    @JvmStatic
    val baseAppComponent = Component()

    class Component {
        val application: Application
            get() = ApplicationHolder.application
    }
}
