/*
 * Updates the count label and the select-all box whenever the selection list changes. For two host
 * types, the label is built from a helper builder seeded with the view's text, a decoded prefix,
 * the selection size and a suffix character; other types leave the label as it is. The box shows
 * the all-selected drawable, and selectionMode is true, only when the selection is non-empty and
 * matches the host's items in size. Otherwise both are reset, and the adapter is redrawn in either
 * case.
 */
package app.cart.ui

import app.crypto.base64.Base64KeyDecoder
import app.lifecycle.ValueObserver
import app.text.Strings
import app.util.bytes2.StringHelper
import app.cleanup.holder.R

class SelectionListObserver<T>(val host: CleanupFragment) : ValueObserver {
    override fun onChanged(value: Any?) {
        // A null value or a non-List value makes this cast throw before the label is touched.
        val data = value as List<*>
        val type = host.type
        val type2 = type.hashCode()
        if (type2 != 72611) {
            if (type2 == 81665115 && type == Base64KeyDecoder.decryptBase64(byteArrayOf(), 108)) {
                val countView = CleanupFragment.getBinding(host).countView
                countView.text = StringHelper.newBuilderWithText(byteArrayOf(), 133, countView)
                    .append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 175)).append(data.size).append('\u4e2a').toString()
            }
        } else if (type == Base64KeyDecoder.decryptBase64(byteArrayOf(), 132)) {
            val countView = CleanupFragment.getBinding(host).countView
            countView.text = StringHelper.builderOfText(byteArrayOf(), 15, countView)
                .append(Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 106)).append(data.size).append('\u5f20').toString()
        }
        if (data.isNotEmpty()) {
            val size = data.size
            val items = host.items
            // The match is by size only, so 3 selected against 3 items counts as all selected
            // whatever the entries are, and null items never count.
            if (items != null && size == items.size) {
                CleanupFragment.getBinding(host).selectAllBox.setBackgroundResource(
                    (R.drawable.cleanup_box_select_all_selet)
                )
                host.selectionMode = true
                host.adapter.notifyDataSetChanged()
                // Returning here skips the reset to the unselected drawable below.
                return
            }
        }
        CleanupFragment.getBinding(host).selectAllBox.setBackgroundResource(
            (R.drawable.cleanup_box_select_all_nor)
        )
        host.selectionMode = false
        host.adapter.notifyDataSetChanged()
    }
}
