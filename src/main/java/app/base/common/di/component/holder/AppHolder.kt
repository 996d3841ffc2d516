package app.base.common.di.component.holder

import app.base.di.component.core.holder.BaseAppComponent

/** Where callers look up the app component. */
object AppHolder {
    @JvmStatic
    val baseAppComponent = BaseAppComponent()
}
