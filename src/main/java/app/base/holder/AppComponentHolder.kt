package app.base.holder

import app.base.di.component.core.holder.BaseAppComponent

/** Where callers look up the app component. */
object AppComponentHolder {
    @JvmStatic
    val baseAppComponent = BaseAppComponent()
}
