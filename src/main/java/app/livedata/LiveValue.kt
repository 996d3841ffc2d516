package app.livedata

/** A live value: MutableLiveData under the name the camera module uses. */
typealias LiveValue<T> = androidx.lifecycle.MutableLiveData<T>
