/*
 * View model whose holder is created once, on first read, by the LiveDataSupplier object, then
 * reused.
 */
package app.eltator

import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel

class CacheViewModel : BaseViewModel(){

    val holder by lazy(LiveDataSupplier)

    object LiveDataSupplier : () -> MutableLiveData<Any?> {
        override fun invoke(): MutableLiveData<Any?> {
            return MutableLiveData()
        }
    }
}
