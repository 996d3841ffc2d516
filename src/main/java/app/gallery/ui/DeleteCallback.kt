/*
 * On delete confirmation, hands the captured items to SelectionManager with true and posts
 * Flag(true) on EventHub; cancelling does nothing.
 */
package app.gallery.ui

import app.album.guide.ui.ConfirmDeleteFragment
import app.gallery.model.MediaItem
import app.job.SelectionManager
import app.model.flag.Flag
import event.hub.core.EventHub

class DeleteCallback(val items: List<MediaItem>) : ConfirmDeleteFragment.ConfirmListener {
    override fun delete() {
        SelectionManager.getInstance().updateItems(items, true)
        EventHub.getDefault().post(Flag(true))
    }

    override fun onCancel() {
    }
}
