/*
 * Refreshes the preview header for the current item. It shows a one-based "position/total" index
 * and, when createdAt is present, a formatted size with its unit.
 */
package app.ui.list

import app.gallery3.GalleryPreviewActivity
import app.util.bytes2.StringHelper
import app.util2.FileUtils

/**
 * 预览信息更新器
 * 负责：
 * 1. 更新页码显示
 * 2. 更新文件信息
 */
class PreviewInfoUpdater(
    private val activity: GalleryPreviewActivity
) {
    
    /**
     * 更新预览信息
     */
    fun update() {
        // Returning early on an empty list also keeps items[currentPosition] below from indexing
        // into nothing.
        if (activity.items.isEmpty()) return
        val binding = GalleryPreviewActivity.getBinding(activity)
        // For example, currentPosition 0 with 5 items shows "1/5".
        binding.indexText.text = StringHelper.newCheckedBuilder(byteArrayOf(), 231, binding.indexText)
            .append(activity.currentPosition + 1)
            .append('/')
            .append(activity.items.size)
            .toString()
        val currentItem = activity.items[activity.currentPosition]
        currentItem.createdAt?.let {
            // createdAt is passed to FileUtils as a size, and the number and unit strings are
            // joined without a space.
            val size = FileUtils.formatSizeNumber(it.toLong())
            val unit = FileUtils.getSizeUnit(it.toLong())
            binding.sizeText.text = size + unit
        }

    }
}
