/*
 * Shows Draft records as RecyclerView rows. Each row gets a selected or unselected box background
 * from the record's enabled flag, its title, and a size label built from its timestamp.
 * onCreateViewHolder inflates a row and wraps it in JunkClassifyViewHolder. Taps on the icon look
 * up the row's item by position and pass it to the adapter's item click listener, if one is set.
 */
package app.cleanup.child.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.layout.R
import app.layout.databinding.DocumentItemBinding
import app.login.navigation.setDebouncedClick
import app.model.records.Draft
import app.ui.base.mvvm.BindingListAdapter
import app.util.format.FileSizeFormatterUtil

internal class JunkClassifyAdapter : BindingListAdapter<Draft>() {


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(
            R.layout.cleanup_item_junk_classify,
            parent, false
        )
        return JunkClassifyViewHolder(view)
    }

    inner class JunkClassifyViewHolder(
        itemView: View
    ) : BindingViewHolder<Any, DocumentItemBinding>(itemView), View.OnClickListener {

        init {
            // Only the icon gets the holder as its debounced click listener, so taps elsewhere in
            // the row never reach onClick.
            binding.iconView.setDebouncedClick(this)
        }

        override fun bindData(data: Any) {
            // Assumes every bound item is a Draft; any other type throws ClassCastException here.
            val item = data as Draft
            if (item.enabled) {
                binding.iconView.setBackgroundResource(R.drawable.cleanup_box_round_sel)
            } else {
                binding.iconView.setBackgroundResource(R.drawable.cleanup_box_round_nor)
            }

            // The title goes into sizeView, while nameView below gets the size text.
            binding.sizeView.text = item.title
            // Joins the string returned by the o000ooO0 call with the formatted number and unit
            // label that FileSizeFormatterUtil derives from timestamp.
            binding.nameView.text = oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 33) + FileSizeFormatterUtil.formatTotalBytes(item.timestamp) + FileSizeFormatterUtil.getUnitLabel(item.timestamp)

        }

        override fun onClick(v: View) {
            val listener = onItemClickListener
            if (listener != null) {
                // layoutPosition is used directly as the index into adapter.items, so it must
                // match the list's current order.
                val pos: Int = layoutPosition
                val item = adapter.items.get(pos)
                listener.onItemClick(v, pos, item as Draft)
            }
        }
    }
}
