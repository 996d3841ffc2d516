package app.notify.content

import androidx.lifecycle.MutableLiveData

/** Posts a value to the live data from any thread (the store's events are posted under this name). */
internal fun <T> MutableLiveData<T>.post(value: T) = postValue(value)
