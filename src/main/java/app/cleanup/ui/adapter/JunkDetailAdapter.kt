/*
 * Shows ConfigHolder items as junk detail rows. onCreateViewHolder inflates the child row layout,
 * and JunkDetailViewHolder fills the arrow image, title, optional description and size from each
 * item's source. Taps on the icon go to the adapter's item click listener.
 */
package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.cleanup.NotifyLayouts
import app.common.util.byteToFileSize
import app.login.navigation.setDebouncedClick
import app.model.bundle.ConfigHolder
import app.ui.base.mvvm.BindingListAdapter
import app.ui.cleanup.binding.JunkDetailBinding

class JunkDetailAdapter : BindingListAdapter<ConfigHolder>() {

    override fun onCreateViewHolder(inflate: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflate.inflate(NotifyLayouts.cleanup_item_junk_detail_child, parent, false)
        return JunkDetailViewHolder(view)
    }

    /**
     * Only the icon gets the debounced click, so taps elsewhere on the row do nothing.
     */
    inner class JunkDetailViewHolder(view: View) : BindingViewHolder(view), View.OnClickListener {
        init {
            binding<JunkDetailBinding>().icon.setDebouncedClick(this)
        }

        override fun bindData(data: Any) {
            data as ConfigHolder
            binding<JunkDetailBinding>().run {
                setData(data)
                arrow.setImageDrawable(data.source.icon)
                title.text = data.source.title
                desc.apply {
                    // A null extra and a null value both become an empty string, which hides the
                    // description.
                    val descValue = data.source.extra?.value ?: ""
                    if (descValue.isNotEmpty()) {
                        visibility = View.VISIBLE
                        text = descValue
                    } else {
                        // A recycled row may still be VISIBLE from an earlier item, so this branch
                        // resets it; GONE also frees the row's space.
                        visibility = View.GONE
                    }
                }
                footer.text = data.source.size.byteToFileSize()
            }
        }

        override fun onClick(view: View) {
            // The item is read again from adapter.items at the current layoutPosition, so the
            // listener gets the row's present item.
            onItemClickListener?.onItemClick(view, layoutPosition, adapter.items[layoutPosition] as ConfigHolder)
        }
    }
}
