package lib.observable

import androidx.lifecycle.MutableLiveData

/** A live value: [update] sets it on the main thread, [currentValue] reads it. */
open class LiveValue<T> : MutableLiveData<T> {
    constructor() : super()

    constructor(value: T) : super(value)

    fun currentValue(): T? = value

    fun update(value: T) {
        setValue(value)
    }
}
