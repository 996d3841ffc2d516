package app.base.component.core.di.holder

import android.app.Application
import android.content.Context
import app.base.AppComponentHolder

/** The app component (the Application that the start sets in [AppComponentHolder]), in the call forms its callers use. */
class BaseAppComponent {
    fun application(): Application = AppComponentHolder.application

    fun getApplication(): Application = AppComponentHolder.application

    fun context(): Context = AppComponentHolder.baseAppComponent.context

    fun getContext(): Context = AppComponentHolder.baseAppComponent.context
}

object AppHolder {
    @JvmStatic
    val baseAppComponent = BaseAppComponent()
}
