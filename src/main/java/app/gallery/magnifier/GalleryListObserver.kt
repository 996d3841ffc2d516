/*
 * Rebuilds the gallery activity's media list whenever an observed value changes. The incoming list
 * replaces the old contents and may gain a leading item taken from the tracker. The result then
 * sets empty-view visibility and is handed to the adapter, which is fully refreshed.
 * EventTracker.instance is created with a null argument if absent, so the lookups below always
 * have a tracker.
 */
package app.gallery.magnifier

import android.view.View
import app.crypto.base64.StringDecoder
import app.util.ByteDecoderUtil
import app.core.tracking.EventTracker
import app.gallery.model.MediaItem
import base.observer.ChangeListener
import support.text.TextDecoder
import `in`.i.t.GalleryActivity

class GalleryListObserver<T>(
    private val activity: GalleryActivity
) :
    ChangeListener {
    override fun onChanged(obj: Any?) {
        // Unchecked cast: a null or non-list value throws here, and the insert below changes the
        // caller's list itself.
        val list = obj as MutableList<MediaItem>
        activity.mediaList.clear()
        if (EventTracker.instance == null) {
            EventTracker.instance = EventTracker(null)
        }
        val tracker = EventTracker.instance!!
        if (tracker.getValue(StringDecoder.decode(byteArrayOf(), 11)) == 2) {
            val extraImage =
                tracker.getValue(TextDecoder.decode(byteArrayOf(), 156)) as String
            // Index 0 puts the extra path first; the cast throws if the tracker value is not a
            // String.
            list.add(0, MediaItem(path = extraImage))
        }
        activity.mediaList.addAll(list)
        // Show the empty view when there is nothing to list
        if (activity.mediaList.isNullOrEmpty()) {
            val emptyView = activity.binding.emptyView
            emptyView.visibility = View.VISIBLE
            val recyclerView = activity.binding.recyclerView
            ByteDecoderUtil.setVisibilityChecked(byteArrayOf(), 7, recyclerView, 8)
        } else {
            val emptyView = activity.binding.emptyView
            emptyView.visibility = View.GONE
            val recyclerView = activity.binding.recyclerView
            ByteDecoderUtil.setVisibilityChecked(byteArrayOf(), 97, recyclerView, 0)
        }
        activity.galleryAdapter.setData(activity.mediaList)

        // 刷新
        activity.galleryAdapter.notifyDataSetChanged()
    }
}
