/*
 * Feeds each emitted list into the presenter's album dialog, creating the dialog on first use.
 */
package app.gallery.ui

import androidx.lifecycle.Observer
import app.album.guide.ui.CleanupAlbumDialogFragment
import app.gallery.model.MediaItem
import app.ui.binding.PageViewHolder

class ThumbnailStripObserver(
    private val presenter: PageViewHolder,
) :
    Observer<List<MediaItem>?> {
    override fun onChanged(value: List<MediaItem>?) {
        // The dialog and its tap handler are built once, and later emissions reuse them.
        if (presenter.albumDialog == null) {
            presenter.albumDialog = CleanupAlbumDialogFragment()
            presenter.albumDialog!!.adapter = ItemTapHandler(this)
        }
        presenter.albumDialog?.let {

            // A null emission throws here; otherwise selectedItems is replaced wholesale and the
            // dialog's presenter is redrawn in full.
            val list = value!!
            it.selectedItems.clear()
            it.selectedItems.addAll(list)
            it.presenter.setItems(it.selectedItems)
            it.presenter.notifyDataSetChanged()

        }
    }
}
