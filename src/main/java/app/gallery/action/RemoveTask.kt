/*
 * Bundles a media item, a context and an optional status callback, keeping the item in a
 * reassignable Any field.
 */
package app.gallery.action

import android.content.Context
import app.gallery.model.MediaItem
import com.vellafen.gallery.bean.GalleryConstants

class RemoveTask(
    value: MediaItem,
    val context: Context,
    val callback: ((GalleryConstants.RemoveStatus) -> Unit)?
) {
    var item: Any = value
}
