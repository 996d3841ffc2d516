/*
 * Updates DocumentSortFragment when the selected list changes. It rewrites the count text from
 * built strings, the list size and the 个 suffix. It then sets the select-all box image and the
 * fragment's inSelectionMode flag, and refreshes the adapter.
 */
package app.cart.ui

import android.view.View
import android.widget.TextView
import app.cart.holder.CleanupDrawables
import app.util.bytes2.StringHelper
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0
import androidx.lifecycle.Observer

class SelectionObserver<T>(@JvmField val holder: DocumentSortFragment) : Observer<T> {

    override fun onChanged(list: T) {
        val list2 = list as List<*>
        val countText: TextView = DocumentSortFragment.getBinding(holder).countText
        countText.text = StringHelper.startBuilder(
            byteArrayOf(), 34, countText
        ).append(oO0OOOO0.oOo00OO(byteArrayOf(), 210))
            .append(list2.size)
            .append('个').toString()
        // Every document is selected: show the checked select-all box.
        if (!list2.isEmpty() && list2.size == holder.documents?.size) {
            val selectAllBox: View = DocumentSortFragment.getBinding(holder).selectAllBox
            val image: Int = CleanupDrawables.cleanup_box_select_all_selet
            selectAllBox.setBackgroundResource(image)
            holder.inSelectionMode = true
            holder.getAdapter().notifyDataSetChanged()
            return
        }
        val selectAllBox2: View = DocumentSortFragment.getBinding(holder).selectAllBox
        val image2: Int = CleanupDrawables.cleanup_box_select_all_nor
        selectAllBox2.setBackgroundResource(image2)
        holder.inSelectionMode = false
        holder.getAdapter().notifyDataSetChanged()
    }
}
