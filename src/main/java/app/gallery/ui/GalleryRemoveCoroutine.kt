/*
 * Takes an entry out of the page's item list, clears the selection state and pushes the same list
 * to both the thumbnail and item adapters. It then posts an error event, rebuilds the summary line
 * and finishes with updateUi. Both adapters receive one shared list, so they show the same
 * entries.
 */
package app.gallery.ui

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.base.core.util.file.size.FileSizeFormatter
import app.text.codec.EncodedStringResolver
import app.util.ByteDecoderUtil
import app.binding.EventDispatcher
import app.gallery.ui.databinding.GalleryBinding
import app.gallery.model.MediaEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.binding.PageViewHolder
import strings.codec.ByteStringDecoder

// Removes an item from the gallery on the main thread and refreshes the summary line.
internal class GalleryRemoveCoroutine(
    private val `gallery`: PageViewHolder,
    private val `item`: MediaEntry,
) {
  suspend operator fun invoke() {
    // Adapters and views must be touched on the main thread, so the whole body runs under
    // Dispatchers.Main.
    withContext(Dispatchers.`Main`) {
    `gallery`.items.remove(`item`)
    PageViewHolder.clearSelectionState(`gallery`)
    PageViewHolder.thumbnailAdapter(`gallery`).setItems(`gallery`.items)
    PageViewHolder.itemAdapter(`gallery`).setItems(`gallery`.items)
    PageViewHolder.itemAdapter(`gallery`).notifyDataSetChanged()
    PageViewHolder.thumbnailAdapter(`gallery`).notifyDataSetChanged()
    val message = EncodedStringResolver.resolve(byteArrayOf(), 101)
    EventDispatcher.reportError(message)
    `gallery`.selectedItems.add(`item`)
    if (`gallery`.selectedItems.isNullOrEmpty()) {
      (`gallery`.binding as GalleryBinding).summary.setText(
          EncodedStringResolver.resolve(byteArrayOf(), 41))
    } else {
      // Sums entry sizes as a Long starting from 0L; for example, sizes 1500 and 2500 give 4000.
      val totalBytes = `gallery`.selectedItems.fold(0L) { sum, entry -> sum + entry.size }
      val fullSize = FileSizeFormatter.formatSize(totalBytes)
      val shortSize = FileSizeFormatter.formatSizeShort(totalBytes)
      val sb = SpannableStringBuilder().apply {
        append(EncodedStringResolver.resolve(byteArrayOf(), 137))
        val sizeText = ByteDecoderUtil.combine(fullSize, shortSize)
        val color = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 97))
        val sizeSpan = SpannableStringBuilder().apply {
          append(sizeText)
          // The span covers the size text from 0 to its full length. Only the size part of the
          // summary gets the colour, not the leading label.
          setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_POINT_POINT)
        }
        append(sizeSpan)
      }
      (`gallery`.binding as GalleryBinding).summary.setText(sb)
    }
    `gallery`.updateUi()
    }
  }
}
