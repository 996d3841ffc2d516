/*
 * Shows MediaItem2 entries in a RecyclerView using ItemImageBinding rows. A row click sends the
 * item at the holder's current position to onItemClick. The icon adds the item to the shared
 * FavoriteStore items or removes it, then posts the whole collection to itemsLiveData so observers
 * refresh. Each bind sets the icon background to match whether the store holds the item.
 */
package app.cleanup.junk.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.holder.R
import app.data.MediaItem2
import app.favorites.store.FavoriteStore
import app.ui.base.mvvm.ViewBindingAdapter
import app.ui.binding3.ItemImageBinding
import app.util2.FileUtils

/**
 * onItemClick is a var read at click time, so replacing it or setting it to null later affects
 * rows that already exist.
 */
class CleanupMediaAdapter(var onItemClick: ((MediaItem2) -> Unit)?) : ViewBindingAdapter<MediaItem2>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.cleanup_item_media_child, parent, false)
        return CleanupMediaViewHolder(itemView)
    }

    inner class CleanupMediaViewHolder(itemView: View) : ViewBindingAdapter.BindingViewHolder<MediaItem2>(itemView) {

        init {
            itemView.setOnClickListener { onItemClick?.invoke(adapter.items[layoutPosition] as MediaItem2) }
        }

        override fun bind(item: MediaItem2) {

            (binding as ItemImageBinding).apply {
                // Tracks whether the item is currently in the favorites store
                var selected = false
                // Only an offset of exactly 3 shows the check mark; any other value, including 0,
                // hides it with GONE.
                when (item.offset) {
                    3 -> checkView.visibility = View.VISIBLE
                    else -> checkView.visibility = View.GONE
                }
                OooOOO0.oOoOo00O.oO0OOOO0.oOoOo0.ooOO0(thumbView).o00Oo000().o0OOOoo(0.3f).o0oOoo(item.source?.description)
                        .o0Ooooo(thumbView)
                val contains = FavoriteStore.instance.items.contains(item)
                if (contains) selected = true
                iconView.setBackgroundResource(if (contains) R.drawable.cleanup_box_recovery_selet else R.drawable.cleanup_box_recovery_nor)
                // The listener is replaced on every bind, and its closure captures this bind's
                // item and selected flag. Later clicks flip that flag instead of checking the
                // store again.
                iconView.setOnClickListener {
                    FavoriteStore.instance.let {
                        if (!selected)
                            it.items.add(item)
                        else
                            it.items.remove(item)
                        it.itemsLiveData.postValue(it.items)
                    }
                    selected = !selected
                    iconView.setBackgroundResource(if (selected) R.drawable.cleanup_box_recovery_selet else R.drawable.cleanup_box_recovery_nor)
                }
                val value = item.duration
                labelView.text = StringBuilder()
                        .append(FileUtils.formatSizeNumber(value ))
                        .append(FileUtils.getSizeUnit(value ))
                        .toString()
            }
        }

    }

}
