package app.home.module

import androidx.lifecycle.MutableLiveData
import app.home.data2.HomeRepository
import app.media.info.ItemLayout
import app.ui.base.mvvm.BaseViewModel

/**
 * Base view model of the home module: it holds the module's repository, and the home menu's data that the
 * home screen observes once the view model has loaded it (see app.home.header.InitScenesBlock).
 */
abstract class ModuleInitializer(private val component: HomeRepository) : BaseViewModel() {

    val itemsLiveData = MutableLiveData<ItemLayout>()

    open fun moduleComponent(): HomeRepository = component
}
