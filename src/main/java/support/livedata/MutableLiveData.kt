package support.livedata

/** androidx's MutableLiveData under the name its callers import. */
typealias MutableLiveData<T> = androidx.lifecycle.MutableLiveData<T>
