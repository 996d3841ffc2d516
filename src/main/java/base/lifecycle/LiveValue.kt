package base.lifecycle

/** androidx's MutableLiveData under the name its callers import. */
typealias LiveValue<T> = androidx.lifecycle.MutableLiveData<T>
