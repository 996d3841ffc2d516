/*
 * Walks the iterator on the main dispatcher and, for each item whose source description equals the
 * target's, shrinks the view model's current entry, removes the item from its children, the
 * adapter and the favorite store, then posts the entry on the event bus.
 */
package app.cart.ui

import app.data.MediaItem2
import app.favorites.store.FavoriteStore
import app.model2.ItemRecord
import app.ui.settings.model.TypedValue2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

// Removes the items whose source matches the target from the current entry, on the main thread.
class RemoveMediaSuspendLambda(
    private val owner: LoadCallback,
    private val items: Iterator<MediaItem2>,
    private val target: ItemRecord?
) {
    suspend fun removeMedia() = withContext(Dispatchers.Main) {
        while (items.hasNext()) {
            val item = items.next()
            // A null target skips every item but still drains the iterator, so the refresh below
            // still runs.
            if (target == null) {
                continue
            }
            if (item.source!!.description == target.description) {
                val entry = VideoCleanFragment
                    .getCleanViewModel(owner.fragment)
                    .currentEntry
                if (entry != null) {
                    // Example: timestamp 10000 minus duration 3000 gives 7000.
                    entry.timestamp -= item.duration
                }
                (entry?.children as MutableList<MediaItem2>).remove(item)

                VideoCleanFragment
                    .getCleanViewModel(owner.fragment)
                    .adapter3
                    .update(entry)

                FavoriteStore.getInstance().remove(item)

                val currentEntry = VideoCleanFragment
                    .getCleanViewModel(owner.fragment)
                    .currentEntry
                // Reads currentEntry again after the removal, so the posted value carries the
                // shortened children.
                EventBus.getDefault().post(TypedValue2(2, currentEntry!!))
            }
        }
        // Runs once after the loop, even when nothing matched.
        owner.fragment.refreshView()
    }
}
