package app.media.files

import android.app.Application
import android.content.Context

object ApplicationHolder {

    lateinit var application: Application

    fun getContext(): Context {
        return application
    }

    /** The application's context, for callers that read it as a property. */
    val context: Context
        @JvmName("appContext") get() = application

    val instance: ApplicationHolder
        get() = this
}
