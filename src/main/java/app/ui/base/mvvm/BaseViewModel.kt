/*
 * Adds finish, data and dismiss LiveData events plus a scope holder, made from this view model on
 * first access.
 */
package app.ui.base.mvvm

import androidx.lifecycle.MutableLiveData
import app.download.value.Marker
import app.model.EmptyKey
import lib.scope.createScope

abstract class BaseViewModel : BaseStateViewModel() {

    val finishEvent = MutableLiveData<Boolean>()
    val dataEvent = MutableLiveData<EmptyKey>()
    val dismissEvent = MutableLiveData<Marker>()

    protected val scopeHolder by lazy {
        createScope(this)
    }

}
