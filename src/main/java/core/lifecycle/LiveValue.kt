package core.lifecycle

import androidx.lifecycle.MutableLiveData

/** A live value that observers follow through their lifecycle. */
open class LiveValue<T> : MutableLiveData<T> {
    constructor() : super()

    constructor(value: T) : super(value)
}
