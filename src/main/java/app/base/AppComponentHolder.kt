/*
 * Holds the shared dependency component; appComponent reads null until one is set, and setting
 * null is ignored.
 */
package app.base

import android.app.Application
import app.di.AppDeps

object AppComponentHolder {
    lateinit var baseAppComponent: AppDeps

    var appComponent: AppDeps?
        get() = if (::baseAppComponent.isInitialized) baseAppComponent else null
        set(value) { if (value != null) baseAppComponent = value }

    val application: Application get() = baseAppComponent.application
}
