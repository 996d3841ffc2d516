package app.platform.di.component.core.base

import app.base.component.core.di.holder.BaseAppComponent

/** Holds the app component, as [app.base.component.core.di.holder.AppHolder] does. */
object AppComponentHolder {
    @JvmStatic
    val baseAppComponent: BaseAppComponent get() = app.base.component.core.di.holder.AppHolder.baseAppComponent
}
