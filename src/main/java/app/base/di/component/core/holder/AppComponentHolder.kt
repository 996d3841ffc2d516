package app.base.di.component.core.holder

import android.app.Application
import android.content.Context
import com.google.gson.Gson

/** The app component that the start sets in [app.base.AppComponentHolder], in the call forms its callers use. */
class BaseAppComponent {
    val application: Application get() = app.base.AppComponentHolder.application

    fun context(): Context = app.base.AppComponentHolder.baseAppComponent.context

    fun getContext(): Context = context()

    fun appContext(): Context = application.applicationContext

    fun gson(): Gson = app.base.AppComponentHolder.baseAppComponent.gson
}

object AppComponentHolder {
    @JvmStatic
    val baseAppComponent = BaseAppComponent()
}
