package StringDecoder.observable

import androidx.lifecycle.MutableLiveData

/** A value that observers follow: LiveData that its owner sets. */
open class ObservableValue<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)
}
