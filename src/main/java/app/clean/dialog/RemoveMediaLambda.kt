/*
 * On the main thread, removes from the view model's selected tile every item in the shared
 * iterator whose source title equals the target's. For each one it shrinks the tile's id by the
 * item's size, republishes the tile, drops the item from selection and posts an event, then hides
 * loading.
 */
package app.clean.dialog

import app.model2.TypedValue2
import app.selection.SelectionManager
import app.core.values.MediaItem
import app.gallery.model.MediaItem as MediaSource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Removes the items whose source matches [target] from the current tile on the main thread,
 * then hides the loading indicator.
 */
class RemoveMediaLambda(
    private val owner: ScanTask2.ScanCallback,
    private val mediaList: Ref.ObjectRef<Iterator<MediaItem>>,
    private val target: MediaSource?
) {
    public suspend operator fun invoke() {
        // The main dispatcher is needed because LiveData.setValue and the loading UI must run on
        // the main thread.
        withContext(Dispatchers.Main) {
            for (item2 in mediaList.element) {
                // A null target matches nothing, so the loop only drains the iterator.
                target ?: continue
                // A null source on any item reached here throws.
                if (item2.source!!.title == target.title) {
                    // Update tile size
                    owner.this0.host.viewModelOf.selectedItem?.let { it.id -= item2.size }

                    // Remove and notify
                    (owner.this0.host.viewModelOf.selectedItem!!.items as MutableList<MediaItem>).remove(item2)
                    owner.this0.host.viewModelOf.itemsLiveData
                        .setValue(owner.this0.host.viewModelOf.selectedItem!!)

                    // Update selection
                    SelectionManager.getInstance().removeItem(item2)
                    EventBus.getDefault().post(
                        TypedValue2(
                            2,
                            owner.this0.host.viewModelOf.selectedItem!!
                        )
                    )
                }
            }
            // Runs whether or not anything matched.
            owner.this0.host.hideLoading()
        }
    }
}
