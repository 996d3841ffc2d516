/*
 * Walks the given media items on the main thread. Each item whose source path equals the record's
 * source is removed from the view model's label entry, and that entry's timestamp is lowered by
 * the item's duration. The entry is then dropped from adapter3, the item is removed from
 * FavoriteStore.clear(), and a TypedValue2 carrying the label is posted on the default EventBus.
 * After the iterator is drained, the fragment's views are released.
 */
package app.cart.ui

import app.data.MediaItem2
import app.model2.ItemRecord
import app.ui.settings.model.TypedValue2
import app.favorites.store.FavoriteStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class RemoveMediaCoroutine(
    private val iterator: Iterator<MediaItem2>,
    private val record: ItemRecord?,
    private val fragment: ImageCleanFragmentCore,
) {

    suspend fun run() {
        // the group and the views are updated on the main thread
        withContext(Dispatchers.Main) {
            while (iterator.hasNext()) {
                val mediaItem = iterator.next()
                // A null record matches no item, but the loop still drains the iterator, so
                // releaseViews is reached either way.
                if (record == null) {
                    continue
                }
                val source = mediaItem.source!!
                val sourcePath = source.source
                if (sourcePath == record.source) {
                    val listEntry = ImageCleanFragmentCore.viewModelOf(fragment).label
                    val entryTimestamp = listEntry?.timestamp ?: 0L
                    listEntry?.timestamp = entryTimestamp - mediaItem.duration
                    (listEntry?.children as MutableList<MediaItem2>).remove(mediaItem)

                    ImageCleanFragmentCore.viewModelOf(fragment).adapter3.remove(listEntry)

                    FavoriteStore.clear().remove(mediaItem)
                    val eventBus = EventBus.getDefault()
                    val listEntry3 = ImageCleanFragmentCore.viewModelOf(fragment).label
                    eventBus.post(TypedValue2(2, listEntry3!!))
                }
            }
            fragment.releaseViews()
        }
    }
}
