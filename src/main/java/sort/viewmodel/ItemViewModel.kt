/*
 * Holds a default page-parameter record and a typed holder for page parameters, and its factory
 * builds a fresh instance on every call, whatever class is requested.
 */
package sort.viewmodel

import app.model.records.PageParams
import app.ui.base.mvvm.BaseStateViewModel
import app.crypto.base64.StringDecoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import oOoOOOo.ooOOOoO.o00OoOOo_2

class ItemViewModel : BaseStateViewModel() {
    /**
     * Created with the view model and kept for its lifetime.
     */
    internal val defaultItem = PageParams()
    internal val itemsLiveData = o00OoOOo_2<PageParams>()

    companion object {
        init {
            // Runs the tag decoder once when the class is loaded.
            StringDecoder.decode(byteArrayOf(), 96)
        }
    }

    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ItemViewModel() as T
        }
    }
}
