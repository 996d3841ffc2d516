/*
 * On the main dispatcher, removes one record from the gallery activity's shared list, rebinds and
 * redraws both adapters, dispatches an event, adds the record to the selection, and rewrites the
 * title with the selection's summed total in a colored span before refreshing the selection views.
 * Wrapping everything in withContext(Dispatchers.Main) keeps the list mutation and view updates on
 * the UI thread, whatever dispatcher run is called from.
 */
package app.ui.list

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.util2.FileUtils
import app.binding.EventDispatcher
import app.model2.ItemRecord
import app.crypto.base64.StringDecoder
import app.gallery.main.GalleryMainActivity as GalleryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class RemoveItemCoroutine(
    private val activity: GalleryActivity,
    private val item: ItemRecord
) {

    suspend fun run() {
        withContext(Dispatchers.Main) {
            // remove drops only the first equal record; if none matches, the list is unchanged but
            // every later step still runs.
            activity.items.remove(item)
            activity.refreshPanels()
            activity.previewAdapter().items = activity.items
            activity.galleryAdapter().items = activity.items
            activity.galleryAdapter().notifyDataSetChanged()
            activity.previewAdapter().notifyDataSetChanged()
            EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 140))
            activity.selectedItems.add(item)
            val selection = activity.selectedItems
            if (selection.isNullOrEmpty()) {
                activity.binding.title.text = oO0OOOO0.oOo00OO(byteArrayOf(), 234)
            } else {
                // Sums the duration of every selected record into a Long; for durations 100 and
                // 250 the total is 350.
                val totalSize = selection.fold(0L) { acc, item -> acc + item.duration }

                val formattedSize = FileUtils.formatSizeNumber(totalSize)
                val unit = FileUtils.getSizeUnit(totalSize)
                val styledText = SpannableStringBuilder().apply {
                    append(StringDecoder.decode(byteArrayOf(), 123))
                    val sizeText = formattedSize + unit
                    val numberSpan = SpannableStringBuilder().apply {
                        append(sizeText)
                        // The span covers the whole size text, and SPAN_EXCLUSIVE_INCLUSIVE means
                        // text appended at its end would also take the color.
                        setSpan(
                            ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), 158))),
                            0,
                            length,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    }
                    append(numberSpan)
                }
                activity.binding.title.text = styledText
            }
            activity.refreshSelection()
        }
    }
}
