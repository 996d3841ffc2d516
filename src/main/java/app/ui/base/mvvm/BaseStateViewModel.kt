/*
 * View model base exposing loading and state LiveData events for screens to observe.
 */
package app.ui.base.mvvm

import androidx.lifecycle.MutableLiveData
import app.core.viewmodel.CoreViewModel
import app.model.EmptyKey

abstract class BaseStateViewModel : CoreViewModel() {

    val loadingEvent = MutableLiveData<Boolean>()

    val stateEvent = MutableLiveData<EmptyKey>()

}
