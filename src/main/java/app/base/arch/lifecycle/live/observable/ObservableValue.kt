package app.base.arch.lifecycle.live.observable

import androidx.lifecycle.MutableLiveData

/** A live value that [update] sets from any thread. */
open class ObservableValue<T> : MutableLiveData<T>() {
    fun update(value: T) {
        postValue(value)
    }
}
