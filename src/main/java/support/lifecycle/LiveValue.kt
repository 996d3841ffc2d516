package support.lifecycle

import androidx.lifecycle.MutableLiveData

/** A lifecycle-aware value holder: LiveData that its owner sets. */
open class LiveValue<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)
}
