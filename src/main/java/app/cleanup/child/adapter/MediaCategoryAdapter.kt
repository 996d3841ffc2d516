/*
 * Shows ItemGroup header rows that can be expanded or collapsed. Each bind picks a down or up
 * arrow background from the group's selected flag. It then attaches a fresh ToggleClickListener,
 * built from the holder and the group, to the row container. Last, it sets the label from the
 * group's position. The callback is kept as a public constructor property taking a Boolean, an
 * ItemGroup and an Int.
 */
package app.cleanup.child.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.layout.R
import app.layout.databinding.ImageTextBinding2
import app.model.records.ItemGroup
import app.ui.base.mvvm.BindingListAdapter

internal class MediaCategoryAdapter(
    val callback: (Boolean, ItemGroup, Int) -> Unit
) : BindingListAdapter<ItemGroup>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(
            R.layout.cleanup_item_media_catogry,
            parent,
            false
        )
        return CleanupCatogryHolder(view)
    }

    inner class CleanupCatogryHolder(
        itemView: View
    ) : BindingViewHolder<Any, ImageTextBinding2>(itemView) {

        /**
         * Exposes the outer adapter, and with it the callback, to anything that only holds this
         * holder.
         */
        val adapter: MediaCategoryAdapter get() = this@MediaCategoryAdapter

        override fun bindData(data: Any) {
            val ent = data as ItemGroup

            // A selected group shows the down arrow; any other group shows the up arrow.
            if (ent.selected) {
                binding.iconView.setBackgroundResource(R.drawable.cleanup_icon_arrow_down_black)
            } else {
                binding.iconView.setBackgroundResource(R.drawable.cleanup_icon_arrow_up_black)
            }

            // The listener is replaced on every bind, so a recycled row's click always refers to
            // the group bound now.
            binding.containerLayout.setOnClickListener(ToggleClickListener(this, ent))

            // Positions outside 1 to 4 set no text, so a recycled row would keep the label of the
            // group it showed before.
            when(ent.position){
                1->{
                    binding.labelView.text = oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 239)
                }
                2->{
                    binding.labelView.text = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 8)
                }
                3->{
                    binding.labelView.text = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 146)
                }
                4->{
                    binding.labelView.text = oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 1)
                }
            }
        }
    }
}
