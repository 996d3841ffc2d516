package app.common.di

import app.base.di.component.core.holder.BaseAppComponent

/** Where callers look up the app component. */
object AppHolder {
    @JvmStatic
    val baseAppComponent = BaseAppComponent()
}
