package app.common.base

import app.base.di.component.core.holder.BaseAppComponent

/** Where callers look up the app component. */
object AppComponentRegistry {
    @JvmStatic
    val baseAppComponent = BaseAppComponent()
}
