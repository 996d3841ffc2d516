/*
 * Keeps state in three typed holders for an index, tiles and a result, plus a plain selected index
 * and tile, and its factory returns a new instance on each call.
 */
package sort.viewmodel

import app.core.values.Tile
import app.model.records.Result2
import app.ui.base.mvvm.BaseStateViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import oOoOOOo.ooOOOoO.o00OoOOo_2

class SortViewModel : BaseStateViewModel() {
    val indexLiveData = o00OoOOo_2<Int>()
    val itemsLiveData = o00OoOOo_2<Tile>()
    val tabLiveData = o00OoOOo_2<Result2>()

    var selectedIndex = 0
    /**
     * Starts null and is not linked to the holders above.
     */
    var selectedItem: Tile? = null


    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SortViewModel() as T
        }
    }
}
