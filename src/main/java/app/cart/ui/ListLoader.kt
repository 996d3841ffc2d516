/*
 * Loads the favorites, puts a fresh DownloadQueue on the fragment and enqueues the items with a
 * callback. For each item the queue hands back, the callback launches a media-removal coroutine
 * over the same list. Any exception thrown inside run is swallowed.
 */
package app.cart.ui

import OooOOO0.oO0oo0O.ooooo000.taskqueue.DownloadQueue
import app.data.Consumer2
import app.favorites.store.FavoriteStore
import app.media.files.ScopeHelper
import app.model2.ItemRecord
import kotlin.jvm.internal.Ref

internal class ListLoader(private val fragment: VideoCleanFragment) : Runnable {
    override fun run() {
        try {
            // This copy stays fixed for the queue and callback even if the store's own list
            // changes later.
            val items = ArrayList<ItemRecord>()
            items.addAll(FavoriteStore.getInstance().items)
            fragment.cleanHelper = DownloadQueue()
            val queue = fragment.cleanHelper
            if (queue != null) {
                val activity = fragment.requireActivity()
                queue.enqueueAll(activity, items, ItemCallback(this, items))
            }
        } catch (e: Exception) {
        }
    }

    class ItemCallback(
        val loader: ListLoader,
        val items: List<ItemRecord>
    ) : Consumer2 {
        override fun accept(item: Any?) {
            val record = item as ItemRecord
            // The ObjectRef lets the launched lambda hold and advance this iterator.
            val refs = Ref.ObjectRef<Iterator<ItemRecord>>()
            refs.element = items.iterator()
            ScopeHelper.launch(RemoveMediaSuspendLambda(this, refs, record, null))
        }
    }
}
