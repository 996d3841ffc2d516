package app.ui.pages

import app.core.values.Result2
import app.ui.pages.model.PageEntry
import app.ui.transition.model.ViewKey
import androidx.databinding.ObservableArrayMap
import androidx.lifecycle.MutableLiveData
import common.prefs.SharedSettings
import app.text.codec.EncodedStringResolver

/**
 * 页面注册表：按键保存 [PageEntry]，并持有最近一次的 [ViewKey] 结果。
 */
class PageCache {

    val accessOrder = MutableLiveData<Result2<ViewKey>>()

    /** The same live value under the name its observers use. */
    val lruQueue: MutableLiveData<Result2<ViewKey>> get() = accessOrder

    init {
        // 读取共享设置，结果未使用
        SharedSettings.current().floatValue
    }

    var pages: MutableMap<String, PageEntry> = ObservableArrayMap()

    fun getPage(key: String): PageEntry? = pages[key]

    fun putPage(key: String, page: PageEntry): PageCache {
       pages[key] = page
        return this
    }

    /**
     * 返回 [accessOrder] 当前结果中的 [ViewKey]，没有结果时返回 null。
     */
    fun getOldestKey(): ViewKey? {
        val view = accessOrder.value
        if (view == null) {
            return null
        } else {
            return view.payload
        }
    }

    /** The oldest key ([getOldestKey]), under the name the content SDK's loaders read it. */
    fun evictOldest(): ViewKey? = getOldestKey()

    var autoTrim: Boolean = true

    // 3 分钟（毫秒）
    var expiry: Long = 180000L

     var maxPages: Int = 1

     var prefetchDistance: Int = 3

     var enabled: Boolean = false

    /** Whether the cache is on, under the name the CPU feed reads. */
    val isCacheEnabled: Boolean get() = enabled

    companion object {

        val instance: PageCache by lazy { PageCache() }

        init {
            EncodedStringResolver.decode(byteArrayOf(), 75)
        }
    }

}
