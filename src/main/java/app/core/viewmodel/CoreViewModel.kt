package app.core.viewmodel

import androidx.lifecycle.ViewModel

/** A view model that lets its subclasses free what they hold when it is cleared. */
abstract class CoreViewModel : ViewModel() {
    open fun release() {
    }

    override fun onCleared() {
        release()
    }
}
