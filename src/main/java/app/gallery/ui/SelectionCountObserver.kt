/*
 * Observes the selected items of the owning fragment. It copies them in, counts how many of the
 * fragment's items are selected on the current path, and writes that count to the count text. It
 * then switches the select-all icon and the owner's selected flag, and redraws the adapter.
 */
package app.gallery.ui

import androidx.lifecycle.Observer
import app.context.AppContext
import recycled.entity.RecycledItem
import support.text.TextDecoder
import app.support.view.helper.ViewHelper

class SelectionCountObserver<T: Any>(val owner: CleanupFragment) : Observer<T> {
    override fun onChanged(data: T) {
        (data as List<RecycledItem>).let { selectedItems ->
            owner.selectedItems.clear()
            owner.selectedItems.addAll(selectedItems)

            // Items count only if the new selection contains them and their path equals the
            // current path. Membership uses RecycledItem equality.
            var selectedCount = 0
            for (item in owner.items) {
                if (selectedItems.contains(item) && item.path == CleanupFragment.getCurrentPath(owner)) {
                    if (item.path == CleanupFragment.getCurrentPath(owner)) {
                        selectedCount++
                    }
                }
            }

            CleanupFragment.getBinding(owner).countText.let { binding ->
                binding.text = ViewHelper.newTextBuilder(byteArrayOf(), 158, binding).append(TextDecoder.decode(byteArrayOf(), 182)).append(selectedCount).append('\u5f20').toString()
            }

            // The icon becomes checked only on the transition where every item counts, the list is
            // non-empty and the flag is not yet set. For example, 3 of 3 selected turns it on.
            val selected = (selectedCount == owner.items.size && !owner.selected && owner.items.isNotEmpty())

            if(selected) {
                CleanupFragment.getBinding(owner).selectAllIcon.background = AppContext.getResources2().getDrawable(Drawables.drarerio_checkbox_selected, null)
                owner.selected = true
            }else {
                // The icon becomes unchecked only when the flag was set and the count falls short,
                // so repeated updates leave it unchanged.
                if (selectedCount != owner.items.size && owner.selected) {
                    CleanupFragment.getBinding(owner).selectAllIcon.setBackground(AppContext.getResources2().getDrawable(Drawables.drarerio_checkbox_white_unselectd, null))
                    owner.selected = false
                }
            }

            // Every row is redrawn after the selection copy has been refreshed.
            owner.adapter.notifyDataSetChanged()
        }
    }
}
