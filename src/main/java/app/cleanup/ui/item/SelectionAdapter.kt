/*
 * Lists HistoryEntry records as selectable rows, each with a checkbox, a days-since label, a cover
 * image and a play icon. A SelectionViewHolder sends taps on the whole row to onItemClickListener
 * and taps on coverLayout to the separate listener field, so callers can tell the two apart. The
 * adapter does not keep the checkbox state: bind reads it from the shared ListenerRegistry items
 * set each time a row is shown.
 */
package app.cleanup.ui.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.layout.CoordinatorRelativeBinding
import app.history.model.HistoryEntry
import app.history.sync.ListenerRegistry
import app.startup.gate.setOnDebouncedClick
import app.ui.base.mvvm.ViewBindingAdapter
import app.ui.list.Drawables
import app.ui.list.Layouts
import app.ui.text.DayUtils

class SelectionAdapter : ViewBindingAdapter<HistoryEntry>() {

    /**
     * Receives only taps on a row's coverLayout; while it is null, those taps are dropped.
     */
    var listener: ItemCallback<HistoryEntry>? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(Layouts.drarerio_item_recycled, parent, false)
        return SelectionViewHolder(view)
    }

    inner class SelectionViewHolder(view: View) : BindingViewHolder<HistoryEntry>(view) {

        init {
            view.setOnDebouncedClick {
                onItemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as HistoryEntry)
            }
            (binding as CoordinatorRelativeBinding).coverLayout.setOnDebouncedClick {
                listener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as HistoryEntry)
            }
        }

        override fun bind(item: HistoryEntry) {
            // The checkbox reflects whether the entry is currently selected
            with(ListenerRegistry.instance.items) {
                // currentValue() may be null, and the == true check treats that the same as a
                // missing entry, so the row shows as unselected.
                if (currentValue()?.contains(item) == true) {
                    with(binding as CoordinatorRelativeBinding) {
                        iconImage.setBackgroundResource(Drawables.drarerio_checkbox_selected)
                    }
                } else {
                    with(binding as CoordinatorRelativeBinding) {
                        iconImage.setBackgroundResource(Drawables.drarerio_checkbox_unselected)
                    }
                }
            }

            with(binding as CoordinatorRelativeBinding) {
                val recycledAt = item.updatedAt
                // The label is only set when updatedAt is present; otherwise the text already on
                // the view is kept.
                if (recycledAt != null) {
                    displayNameText.text = "${DayUtils.daysSince(recycledAt)}${OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 12)}"
                }
                OooOOO0.oOoOo00O.oO0OOOO0.oOoOo0.ooOO0(coverImage)
                        .o00Oo000()
                        .o0oOoo(item.title)
                        .o0Ooooo(coverImage)
                if (item.url == o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 116)) {
                    playIcon.visibility = View.VISIBLE
                } else {
                    playIcon.visibility = View.GONE
                }
            }
        }
    }

    interface ItemCallback<in T> {

        fun onItemClick(view: View, position: Int, entity: T)
    }
}
