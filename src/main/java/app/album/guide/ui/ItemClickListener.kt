/*
 * Handles a tap on a media item in the cleanup album dialog: logs an event, closes the dialog,
 * then may pass the tap on.
 */
package app.album.guide.ui

import android.view.View
import app.gallery.model.MediaEntry
import app.ui.base.BaseListAdapter
import app.storage2.EventTracker
import app.util.ByteDecoderUtil

class ItemClickListener(private val owner: CleanupAlbumDialogFragment) : BaseListAdapter.OnItemClickListener<MediaEntry> {

    override fun onItemClick(view: View, position: Int, item: MediaEntry) {
        // 上报点击事件
        val builder = StringBuilder()
        // The tracked string is built from the item's title into a fresh builder on each tap.
        EventTracker.trackEvent(ByteDecoderUtil.decodeAndAppend(byteArrayOf(), 46, builder, item.title))

        // Dismiss runs before forwarding, so the outer listener is called on a dialog that is
        // already closing.
        owner.dismiss()

        // 该字段非空时才通知外部监听器
        if (item.mimeType.isNotEmpty()) {
            owner.onItemClickListener?.onItemClick(view, position, item)
        }
    }

}
