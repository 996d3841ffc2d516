/*
 * Reacts to removal status updates for one media item on a page holder.
 */
package app.gallery.ui

import app.files.ScopeHelper
import app.ui.binding.PageViewHolder
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import app.gallery.model.MediaItem
import kotlin.jvm.internal.Lambda

class RemoveStatusHandler(
    private val presenter: PageViewHolder,
    private val item: MediaItem,
) : Lambda<Unit>(1), Function1<RemoveStatus, Unit> {

    override fun invoke(status: RemoveStatus) {
        when (status) {
            // REPLENISH starts removal again through ScopeHelper only while the item is still in
            // the presenter's list, so an item already gone is not processed twice.
            RemoveStatus.REPLENISH -> {
                if (presenter.items.contains(item)) {
                    ScopeHelper.launch(
                        GalleryRemoveCoroutine(
                            presenter,
                            item,
                            null
                        )
                    )
                }
            }

            RemoveStatus.REMOVE_SUCCESS -> {
                // On success, this handler is wrapped in a DeferredInitializer and stored in
                // pendingInit instead of acting now; every other status does nothing.
                presenter.pendingInit = DeferredInitializer(this)
            }

            else -> {}
        }
    }

}
