package app.media.files

import android.app.Application
import android.content.Context

object ApplicationHolder {

    lateinit var application: Application

    fun getContext(): Context {
        return application
    }
}
