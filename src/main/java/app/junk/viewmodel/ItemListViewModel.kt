package app.junk.viewmodel

import app.chat.model.BlockEntry
import app.chat.model.SyncGroup
import app.crypto.base64.Base64KeyDecoder
import app.data.MediaItem2
import app.shell.traffic.LogWriter
import app.ui.base.mvvm.BaseViewModel
import lib.state.LiveValue
import app.text.Strings

/**
 * 清理项列表 ViewModel
 */
class ItemListViewModel : BaseViewModel() {

    var items: List<MediaItem2>? = null
        set(value) {
            field = value
            var size = 0L
            value?.forEach {
                size += it.duration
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
            if (mediaType == it.size) {
                filtered.add(it)
            }
        }
        return filtered
    }

    /**
     * 构建分组
     */
    fun buildSection(): SyncGroup {
        val blocks = ArrayList<BlockEntry>()

        // 没有项目时添加的项
        if (items.isNullOrEmpty()) {
            blocks.add(BlockEntry(Base64KeyDecoder.decode(byteArrayOf(), 43), EmptyTask(this@ItemListViewModel, null)))
        }

        // 添加媒体类型处理
        blocks.add(BlockEntry(Strings.decode(byteArrayOf(), 46), suspend {
            app.feed.api.callback.AdLogger.delay(700)

            val apps = filterItemsByType(1)
            app.junk.client.JunkClient.getInstance().silentScanPage(1, apps)
            true}))

        blocks.add(BlockEntry(Base64KeyDecoder.decode(byteArrayOf(), 46), suspend{
            app.feed.api.callback.AdLogger.delay(700)

            val thumbnails = filterItemsByType(4)
            app.junk.client.JunkClient.getInstance().silentScanPage(1, thumbnails)

            true}))

        blocks.add(BlockEntry(Strings.decode(byteArrayOf(), 158), suspend{
            app.feed.api.callback.AdLogger.delay(700)

            val videos = filterItemsByType(0)
            app.junk.client.JunkClient.getInstance().silentScanPage(1, videos)

            true }))

        return SyncGroup(Base64KeyDecoder.decode(byteArrayOf(), 192), "", blocks)
    }

    companion object {
        init {
            // 类加载时解码一次字符串
            Base64KeyDecoder.decode(byteArrayOf(), 225)
        }
    }
}
