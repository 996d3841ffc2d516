package app.base.core.inject.component.ext

import app.base.component.core.di.holder.AppHolder
import app.base.component.core.di.holder.BaseAppComponent

/** The app component, for callers that read it as a top-level value. */
val baseAppComponent: BaseAppComponent get() = AppHolder.baseAppComponent
