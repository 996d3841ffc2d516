package com.core.framework.base.app.holder

import app.base.component.core.di.holder.BaseAppComponent

/** Holds the app component, as [app.base.component.core.di.holder.AppHolder] does. */
object AppHolder {
    @JvmStatic
    val baseAppComponent: BaseAppComponent get() = app.base.component.core.di.holder.AppHolder.baseAppComponent
}
