/*
 * Refreshes a preview screen's page counter and date label from the host's item list and current
 * position.
 */
package app.gallery.ui

import app.strings.builder.codec.impl.BuilderDecoder
import app.preview.PreviewActivity
import app.dialog.base.FileSizeFormatter

class PageIndicatorUpdate(
    private val fragment: PreviewActivity,
) {


    fun invokeSuspend() {

        val items = fragment.items
        // Returns early on a null or empty list, so the index lookup below cannot fail on an empty
        // list.
        if (items == null || items.isEmpty()) return
        val pageIndex = fragment.binding.pageIndex
        // decoded prefix followed by "position/total"
        pageIndex.text =
            BuilderDecoder.decodeToBuilder(byteArrayOf(), 101, pageIndex).append(fragment.currentPosition + 1).append('/')
                .append(fragment.items.size).toString()


        // Assumes currentPosition is a valid zero-based index; the counter above adds one, so
        // index 0 of 5 items reads 1/5.
        val item = fragment.items[fragment.currentPosition]
        // Items without updatedAt leave the date label unchanged.
        val updatedAt = item.updatedAt ?: return
        val timestamp = updatedAt.toLong()
        val instance = FileSizeFormatter.instance
        val dateStr = instance.formatDate(timestamp)
        val timeStr = instance.formatTime(timestamp)
        // The date and time strings are joined with no separator between them.
        fragment.binding.dateText.text = dateStr + timeStr

    }
}
