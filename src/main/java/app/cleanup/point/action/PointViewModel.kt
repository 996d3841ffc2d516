/*
 * Holds the menu list as LiveData, plus a lazily built NetworkModule that PointClickHandler reads
 * to reload it.
 */
package app.cleanup.point.action

import androidx.lifecycle.MutableLiveData
import app.model.bundle.TypeInfo
import app.scene.data.NetworkModule
import app.ui.base.mvvm.BaseStateViewModel

class PointViewModel : BaseStateViewModel() {

    val state by lazy { NetworkModule() }
    val menuList = MutableLiveData<List<TypeInfo>>()
    /**
     * Starts as the same LiveData object as menuList, not a copy.
     */
    var menuListCopy: MutableLiveData<List<TypeInfo>> = menuList


}
