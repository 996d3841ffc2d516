package app.core.registry

import app.base.di.component.core.holder.BaseAppComponent

/** Where callers look up the app component. */
object AppHolder {
    @JvmStatic
    val baseAppComponent = BaseAppComponent()
}
