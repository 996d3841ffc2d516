/*
 * Holds the state of the tabbed news page. The fragment sets type and category, and the page
 * lifecycle callback is stored here too. loadTab fills the tabs LiveData through a coroutine that
 * passes type to the repository.
 */
package app.news.multi

import androidx.lifecycle.MutableLiveData
import app.api.ui.BaseViewModel
import app.base.net.ApiResult
import app.base.news.core.NewsSdk
import app.base.news.core.page.NewsPageLifecycle
import app.base.news.core.page.NewsTab
import app.news.cache.tab.TabCache
import app.news.data.NewsRepository

class NewsMultiViewModel(val repository: NewsRepository) : BaseViewModel() {
    var lifecycleCallback: NewsPageLifecycle? = null

    /**
     * Stays -1 until the fragment assigns it.
     */
    var type = -1
        public set

    var category = ""
        public set

    val tabs = MutableLiveData<ApiResult<List<NewsTab>>>()

    companion object {
        init {
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 181)
        }
    }

    override fun onCleared() {
        // Only a page whose type matches the SDK's cached tab type passes null to TabCache.
        if (type == NewsSdk.instance.cachedTabType) {
            TabCache.instance.updateTabs(null)
        }
    }

    fun loadTab() {
        launch { loadTabContinuation() }
    }

}
