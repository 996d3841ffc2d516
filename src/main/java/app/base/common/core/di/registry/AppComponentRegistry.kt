package app.base.common.core.di.registry

import app.base.component.core.di.holder.AppHolder

/** Where the battery watcher looks up the app component. */
object AppComponentRegistry {
    @JvmStatic
    val baseAppComponent get() = AppHolder.baseAppComponent
}
