/*
 * Exposes a LiveData of tagged ParcelablePair lists and looks up an AdLifecycle entry by keyword
 * in the config returned by ConfigRegistry.getConfig().
 */
package app.news.hot.store

import ads.display.ConfigRegistry
import ads.display.model.AdLifecycle
import ads.display.model.ParcelablePair
import app.base.ui.BaseViewModel
import app.data.Tagged
import app.news.config.NewsConfigInit
import support.lifecycle.LiveValue
import app.text.Strings

class NewsItemStore(private val dataSource: NewsConfigInit) : BaseViewModel() {
    val itemsFlow = LiveValue<Tagged<List<ParcelablePair>>>()
    fun findNews(keyword: String): AdLifecycle? = ConfigRegistry.getConfig().getEntry(keyword)

    companion object {
        init {
            Strings.decode(byteArrayOf(), 61)
        }
    }
}
