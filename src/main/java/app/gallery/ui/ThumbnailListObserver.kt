/*
 * Replaces a page holder's media list on each emission and pushes that same list into both
 * adapters.
 */
package app.gallery.ui

import androidx.lifecycle.Observer
import app.gallery.model.MediaItem
import app.ui.binding.PageViewHolder

class ThumbnailListObserver<T>(private val presenter: PageViewHolder) : Observer<T> {
    override fun onChanged(value: T) {
        // The cast is unchecked; a null emission throws at addAll because the list is
        // force-unwrapped.
        val list = value as List<MediaItem>?
        presenter.items.clear()
        presenter.items.addAll(list!!)
        presenter.refresh()
        // Both adapters receive presenter.items itself, then each is redrawn in full.
        presenter.thumbnailAdapter.setItems(presenter.items)
        presenter.stripAdapter.setItems(presenter.items)
        presenter.thumbnailAdapter.notifyDataSetChanged()
        presenter.stripAdapter.notifyDataSetChanged()
    }
}
