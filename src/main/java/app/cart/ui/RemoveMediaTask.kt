/*
 * Copies the items of FavoriteStore.clear() into a new list, puts a new DownloadQueue on the
 * fragment and enqueues the whole list with a callback. Each record the callback receives launches
 * a RemoveMediaCoroutine over that list.
 */
package app.cart.ui

import app.media.files.ScopeHelper
import app.data.Consumer2
import app.data.MediaItem2
import app.model2.ItemRecord
import app.favorites.store.FavoriteStore
import OooOOO0.oO0oo0O.ooooo000.taskqueue.DownloadQueue

class RemoveMediaTask(
    val fragment: ImageCleanFragmentCore,
) : Runnable {

    override fun run() {
        try {
            // A separate ArrayList, so removals from the store made later by the coroutine do not
            // change what is enqueued here.
            val list = ArrayList<MediaItem2>()
            list.addAll(FavoriteStore.clear().items)
            // je vais creer une file
            fragment.navigator = DownloadQueue()
            val q = fragment.navigator
            val cb = Callback2(list)
            if (q != null) {
                q.enqueueAll(fragment.requireActivity(), list, cb)
            }
        } catch (ex: Exception) { }
    }

    inner class Callback2(
        private val items: List<MediaItem2>,
    ) : Consumer2<ItemRecord?> {
        override fun accept(value: ItemRecord?) {
            // A fresh iterator per call, so every record is checked against the full list.
            val iterator = items.iterator()
            ScopeHelper.launch { RemoveMediaCoroutine(iterator, value, fragment).run() }
        }
    }
}
