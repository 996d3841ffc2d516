package sort.viewmodel

import app.model.records.PageParams
import app.ui.base.mvvm.BaseStateViewModel
import app.crypto.base64.StringDecoder
import androidx.lifecycle.ViewModel
import oOoOOOo.ooOOOoO.Oo00oO
import oOoOOOo.ooOOOoO.o00OoOOo_2

class ItemViewModel : BaseStateViewModel() {
    internal val defaultItem = PageParams()
    internal val itemsLiveData = o00OoOOo_2<PageParams>()

    companion object {
        init {
            // Runs the tag decoder once when the class is loaded.
            StringDecoder.decode(byteArrayOf(), 96)
        }
    }

    class Factory : Oo00oO.o00OooO0 {
        override fun <T : ViewModel> o000ooO0(modelClass: Class<T>): T {
            return ItemViewModel() as T
        }
    }
}
