package com.base.app.core.di.holder

import android.app.Application
import android.content.Context
import app.media.files.ApplicationHolder

/** Where the app proxy finds the app component: the Application that the start sets in ApplicationHolder. */
object AppComponentHolder {
    @JvmStatic
    val baseAppComponent = Component()

    class Component {
        fun context(): Context = ApplicationHolder.application

        fun application(): Application = ApplicationHolder.application
    }
}
