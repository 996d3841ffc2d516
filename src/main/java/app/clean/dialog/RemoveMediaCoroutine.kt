/*
 * On the main thread, removes each item from the selected tile whose source title matches the
 * given gallery item. It keeps the tile's id, its live data, the selection manager and EventBus
 * listeners in step, then hides the loading indicator.
 */
package app.clean.dialog

import app.core.values.MediaItem
import app.gallery.model.MediaItem as GalleryMediaItem
import app.model2.TypedValue2
import app.selection.SelectionManager
import com.vellafen.module.cyleLor.VideoCleanFragment
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun removeMedia(
    fragment: VideoCleanFragment,
    iterator: Ref.ObjectRef<Iterator<*>>,
    mediaItem: GalleryMediaItem?
) {
    withContext(Dispatchers.Main) {
        while (iterator.element.hasNext()) {
            val item = iterator.element.next() as MediaItem
            // With a null mediaItem the loop only drains the iterator and removes nothing.
            if (mediaItem == null) {
                continue
            }
            if (item.source!!.title == mediaItem.title) {
                val tile = fragment.mModel.selectedItem
                // The tile id drops by the removed item's size: for example, 500 minus 120 leaves
                // 380.
                tile?.id = tile?.id!! - item.size
                (tile?.items as MutableList<MediaItem>).remove(item)
                fragment.mModel.itemsLiveData.setValue(tile)
                SelectionManager.getInstance().removeItem(item)
                EventBus.getDefault().post(
                    TypedValue2(2, fragment.mModel.selectedItem!!)
                )
            }
        }
        fragment.hideLoading()
    }
}
