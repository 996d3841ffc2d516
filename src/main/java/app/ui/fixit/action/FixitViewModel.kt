/*
 * Holds a repository created through lazyInit from StoreFactory, and exposes a category list
 * holder.
 */
package app.ui.fixit.action

import app.chat.model.Category
import app.ui.base.mvvm.BaseViewModel
import com.common.kotlin.util.ext.delegate.lazyInit
import o00oOo00.oOOoOO0O.oO0O000

class FixitViewModel : BaseViewModel() {

    val repository by lazyInit(StoreFactory)

    private val listLiveData = oO0O000<List<Category>>()

    /**
     * Reassigning this changes what callers read but leaves listLiveData itself untouched.
     */
    var listState: oO0O000<List<Category>> = listLiveData
}
