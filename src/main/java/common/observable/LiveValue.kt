package common.observable

/** The lifecycle library's mutable live data, under the name the battery monitor uses. */
typealias LiveValue<T> = androidx.lifecycle.MutableLiveData<T>
