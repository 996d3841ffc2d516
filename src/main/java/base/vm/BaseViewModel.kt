package base.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** A view model that is itself the coroutine scope of its work (its viewModelScope). */
open class BaseViewModel : ViewModel(), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    /** Drops what the model registered (a content observer) when it is cleared. */
    open fun unregisterObserver() {
    }

    override fun onCleared() {
        unregisterObserver()
        super.onCleared()
    }
}
