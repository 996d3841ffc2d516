package app.di

import android.app.Application
import android.content.Context
import app.base.AppInitializer
import com.google.gson.Gson

/** 应用级依赖 */
interface AppDeps {
    /**
     * Application-level objects exposed to dependents through this interface.
     */
    val context: Context
    val gson: Gson
    val application: Application
    val baseApp: AppInitializer

    /** The application context, as the notification listener asks for it. */
    fun appContext(): Context = context
}
