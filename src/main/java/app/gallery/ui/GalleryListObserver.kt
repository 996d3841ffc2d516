/*
 * Observes a list of RecycledItem and mirrors it into the owning fragment. Each change replaces
 * the fragment's item list, switches between the empty layout and the header, footer and recycler
 * view, and then gives the same list to the adapter and redraws it.
 */
package app.gallery.ui

import androidx.lifecycle.Observer
import recycled.entity.RecycledItem
import app.support.view.helper.ViewHelper

class GalleryListObserver<T: Any> (val owner: CleanupFragment): Observer<T> {

    /**
     * The data must be a List, or the cast throws ClassCastException.
     */
    override fun onChanged(data: T) {
        (data as List<RecycledItem>).let { items ->
            owner.items.clear()
            owner.items.addAll(items)

            // An empty list hides the header and footer (8 is View.GONE). A non-empty list shows
            // the header, footer and recycler view (0 is View.VISIBLE).
            if (owner.items.isEmpty()) {
                ViewHelper.applyVisibility(byteArrayOf(), 169, CleanupFragment.getBinding(owner).emptyLayout, 0)
                CleanupFragment.getBinding(owner).headerView.let { view ->
                    view.visibility = (8)
                }

                CleanupFragment.getBinding(owner).footerView.visibility = (8)
                ViewHelper.setViewVisibility(byteArrayOf(), 249, CleanupFragment.getBinding(owner).recyclerView, 8)
            } else {
                ViewHelper.updateVisibility(byteArrayOf(), 68, CleanupFragment.getBinding(owner).emptyLayout, 8)
                CleanupFragment.getBinding(owner).headerView.let { view ->
                    view.visibility = (0)
                }
                CleanupFragment.getBinding(owner).footerView.visibility = (0)
                CleanupFragment.getBinding(owner).recyclerView.visibility = (0)
            }

            // Every row is redrawn because no diff between the old and new lists is computed.
            owner.adapter.setItems(owner.items)

            owner.adapter.notifyDataSetChanged()
        }
    }
}
