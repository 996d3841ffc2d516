/*
 * Holds state for the news fragment: a lazily created config repository, the last news id passed
 * to SDK init, and one shared event listener.
 */
package app.news.tt.ui

import app.base.ui.BaseViewModel
import app.news.config.NewsConfigRepository
import com.bytedance.sdk.dp.DPWidgetNewsParams

class NewsTtViewModel : BaseViewModel() {

    val newsListLazy = lazy { NewsConfigRepository() }

    var lastNewsId: String? = null

    private val listener = NewsEventListener()

    /**
     * Each call obtains params with the lock-screen entry enabled and the shared listener
     * attached.
     */
    fun buildNewsParams(): DPWidgetNewsParams = DPWidgetNewsParams.obtain().apply {
        this.allowDetailShowLock(true /** 是否展示头条锁屏入口 */)
        this.listener(this@NewsTtViewModel.listener)
    }
}
