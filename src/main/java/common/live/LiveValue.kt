package common.live

/** The lifecycle library's mutable live data, under the name the app's view models use. */
typealias LiveValue<T> = androidx.lifecycle.MutableLiveData<T>
