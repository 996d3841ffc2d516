/*
 * Builds paged news lists for the UI: loadHotNews fetches a page on the IO dispatcher and
 * publishes it to one of two LiveData streams, and appendNews inserts slot items at a fixed
 * stride. It keeps firstPage and lastIndex between calls so that each page continues the previous
 * page's spacing.
 */
package app.news.hot

import ad.content.bind.ItemBinders
import ads.display.ConfigRegistry
import ads.display.model.AdConfig
import ads.display.model.AdLifecycle
import app.base.ui.BaseViewModel
import app.crypto.base64.Base64KeyDecoder
import app.data.Tagged
import app.news.config.NewsConfigHolder
import app.widget.pin.model.ReferenceTriple as SlotItem
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData as LiveValue
import app.text.Strings

class HotNewsViewModel(private val state: NewsConfigHolder) : BaseViewModel() {

    @JvmField
    var repository: AdLifecycle? = null
    val hotNewsFlow = LiveValue<Tagged<List<AdConfig>>>()
    val newsFlow = LiveValue<Tagged<List<AdConfig>>>()
    private var pageIndex = AtomicInteger(0)
    private var firstPage = true
    private var lastIndex = 0
    var keyword: String = ""
    var title: String = ""
    private var sourceId: String = ""

    // Inserts a slot item after every pageSize entries and carries the remaining offset over to the next call
    fun appendNews(
        reset: Boolean,
        sourceArray: List<Any>
    ): MutableList<Any> {
        val targetArray = sourceArray.toMutableList()
        if (reset) {
            firstPage = true
            lastIndex = 0
        }
        // The first slot goes pageSize entries after the last slot of the previous call; the clamp
        // puts it at the list start when the carried count exceeds pageSize.
        var index = pageSize - lastIndex
        if (index < 0) {
            index = 0
        }
        while (index < targetArray.size) {
            targetArray.add(
                index, SlotItem(
                    Base64KeyDecoder.decryptBase64(byteArrayOf(), 217),
                    ItemBinders.createProvider(),
                    ItemBinders.createSpacingDecoration()
                )
            )
            firstPage = false
            // This skips the inserted slot plus pageSize entries; pageSize is re-read after
            // firstPage has been cleared, so later gaps use maxRetries.
            index += pageSize + 1
        }
        // This counts the entries after the last slot. With pageSize 5 and 12 items, slots go in
        // at 5 and 11, the size becomes 14 and index ends at 17, so lastIndex is 2 and the next
        // call starts at 3.
        lastIndex = targetArray.size - (index - pageSize)
        return targetArray
    }

    fun loadHotNews(reset: Boolean) {
        launch {
            val currentPage = if (reset) 1 else pageIndex.get() + 1
            val loader = state.loader.value
            val result = withContext(Dispatchers.IO) {
                loader.requestHotNews(currentPage, sourceId)
            }
            // The page counter advances only when isZero holds, so any other result makes the next
            // call request the same page again.
            if (result.isZero()) {
                pageIndex.set(currentPage)
            }
            if (reset) {
                hotNewsFlow.value = result
            } else {
                newsFlow.value = result
            }
        }
    }


    val pageSize: Int
        get() = if (firstPage) ConfigRegistry.instance.threadCount else ConfigRegistry.instance.maxRetries


    companion object {
        init {
            Strings.decode(byteArrayOf(), 133)
            Strings.decode(byteArrayOf(), 207)
        }
    }
}
