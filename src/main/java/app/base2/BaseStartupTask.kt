/*
 * Base for androidx.startup initializers: creating one registers a permanent observer, wrapping
 * the task itself, on the shared SettingsHolder ready state, and declares no dependencies.
 */
package app.base2

import android.content.Context
import androidx.startup.Initializer
import app.ad.view.ToggleObserver as AdListener
import app.ad.view.SettingsHolder

abstract class BaseStartupTask : Initializer<Any> {
    override fun create(context: Context): Any {
        SettingsHolder.getInstance().apply {
            // observeForever is never removed here, so this task stays referenced by the observer.
            readyState.observeForever(AdListener(this@BaseStartupTask))
        }
        return true
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }

    abstract fun execute()
}
