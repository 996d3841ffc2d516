package app.files

import android.app.Application
import android.content.Context

object ApplicationHolder {

    lateinit var application: Application

    fun getContext(): Context {
        return application
    }

    @get:JvmName("context")
    val context: Context get() = application

    @JvmStatic
    val instance: ApplicationHolder get() = this
}
