package app.core.viewmodel

import o00oOo00.oOOoOO0O.oo0Oo000

/** A view model that lets its subclasses free what they hold when it is cleared (on the shrunk ViewModel, as the first commit's factories cast to it). */
abstract class CoreViewModel : oo0Oo000() {
    open fun release() {
    }

    override fun onCleared() {
        release()
    }
}
