/*
 * Holds a list of media items, keeps the sum of their durations in a plain field and an observable
 * value, and builds a group of named subscriptions. Each subscription waits 700 ms, then passes a
 * filtered slice of the items to JunkClient's silentScanPage with page 1. The filters run inside
 * the lambdas, so they read items at the time each one runs.
 */
package app.junk.viewmodel

import app.crypto.base64.Base64KeyDecoder
import app.data.MediaItem2
import app.shell.traffic.LogWriter
import app.ui.base.mvvm.BaseViewModel
import app.junk.client.JunkClient
import app.model.bundle.ItemGroup
import app.model.bundle.Subscription
import kotlinx.coroutines.delay
import lib.observable.LiveValue
import app.text.Strings

/**
 * 清理项列表 ViewModel
 */
class ItemListViewModel : BaseViewModel() {

    var items: List<MediaItem2>? = null
        set(value) {
            field = value
            // The total is recomputed on every assignment, and a null list gives 0; durations 3
            // and 5 give 8.
            var size = 0L
            value?.forEach {
                size += it.duration
                // Logs the running total after each item, together with that item's duration.
                LogWriter.logInfo(Base64KeyDecoder.decode(byteArrayOf(), 128), Base64KeyDecoder.decode(byteArrayOf(), 185) + size + Base64KeyDecoder.decode(byteArrayOf(), 103) + it.duration)
            }
            totalSize = size
            totalSizeData.value = size
        }

    // 总文件大小
    var totalSize: Long = 0

    // 总大小数据
    val totalSizeData = LiveValue<Long>()

    /**
     * 根据媒体类型过滤项目
     */
    fun filterItemsByType(mediaType: Int): List<MediaItem2> {
        val filtered = mutableListOf<MediaItem2>()
        items?.forEach {
            // Compares against each item's size, not its duration; returns a new list that is
            // empty when items is null.
            if (mediaType == it.size) {
                filtered.add(it)
            }
        }
        return filtered
    }

    /**
     * 构建分组
     */
    fun buildSection(): ItemGroup {
        val blocks = ArrayList<Subscription>()

        // 没有项目时添加的项
        if (items.isNullOrEmpty()) {
            blocks.add(Subscription(Base64KeyDecoder.decode(byteArrayOf(), 43)) {
                delay(700)
                JunkClient.instance.silentScanPage(1, items.orEmpty())
                true
            })
        }

        // 添加媒体类型处理
        blocks.add(Subscription(Strings.decode(byteArrayOf(), 46), suspend {
            delay(700)

            val apps = filterItemsByType(1)
            JunkClient.instance.silentScanPage(1, apps)
            true}))

        blocks.add(Subscription(Base64KeyDecoder.decode(byteArrayOf(), 46), suspend{
            delay(700)

            val thumbnails = filterItemsByType(4)
            JunkClient.instance.silentScanPage(1, thumbnails)

            true}))

        blocks.add(Subscription(Strings.decode(byteArrayOf(), 158), suspend{
            delay(700)

            val videos = filterItemsByType(0)
            JunkClient.instance.silentScanPage(1, videos)

            true }))

        return ItemGroup(Base64KeyDecoder.decode(byteArrayOf(), 192), "", blocks)
    }

    companion object {
        init {
            // 类加载时解码一次字符串
            Base64KeyDecoder.decode(byteArrayOf(), 225)
        }
    }
}
