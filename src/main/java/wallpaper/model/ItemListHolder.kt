/*
 * A view model holding a single observable list of items of any type.
 */
package wallpaper.model

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel

class ItemListHolder : BaseViewModel() {
    val itemsState = MutableLiveData<List<Any>>()
}
