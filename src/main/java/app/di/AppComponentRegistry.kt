package app.di

import app.base.component.core.di.holder.BaseAppComponent

/** Where callers look up the app component, directly or through its holder. */
object AppComponentRegistry {
    @JvmStatic
    val baseAppComponent: BaseAppComponent get() = app.base.component.core.di.holder.AppHolder.baseAppComponent

    object AppHolder {
        @JvmStatic
        val baseAppComponent: BaseAppComponent get() = app.base.component.core.di.holder.AppHolder.baseAppComponent
    }
}
