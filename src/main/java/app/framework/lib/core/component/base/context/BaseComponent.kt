package app.framework.lib.core.component.base.context

import android.content.Context
import androidx.lifecycle.ViewModel
import app.media.files.ApplicationHolder

/**
 * A view model that reaches the application's context and lets go of what it registered when it is cleared.
 */
abstract class BaseComponent : ViewModel() {

    fun appContext(): Context = ApplicationHolder.application

    /** Undoes the registrations made while the component lived. */
    open fun unregister() {}

    override fun onCleared() {
        unregister()
        super.onCleared()
    }
}
