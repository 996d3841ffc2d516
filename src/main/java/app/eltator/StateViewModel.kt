/*
 * View model holding a loading flag and two Boolean LiveData; setLoading writes the field and
 * loadingEvent, but not loadingState.
 */
package app.eltator

import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel

class StateViewModel : BaseViewModel(){

    val loadingState = MutableLiveData<Boolean>()
    val loadingEvent = MutableLiveData<Boolean>()

    @JvmField
    var loading : Boolean = false

    fun setLoading(loading: Boolean) {
        this.loading = loading
        // LiveData's value setter must run on the main thread.
        loadingEvent.value = loading
    }
}
