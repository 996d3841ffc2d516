package ad.loader.core

import androidx.lifecycle.MutableLiveData

/** The ad loader's shared state: the result of the last load, null until an ad has loaded. */
class AdLoader2 {
    val resultQueue = MutableLiveData<Any?>()

    companion object {
        @JvmStatic
        val instance: AdLoader2 by lazy { AdLoader2() }
    }
}
