/*
 * Binds ad feed items to RecyclerView rows. onCreateViewHolder inflates the ad item layout into an
 * AdHolder, and onBindViewHolder fills that holder's text and image views and stores the item on
 * it. The holder's click handler reads that stored item, so clicks reach the constructor's
 * listener, together with the clicked view, only while the stored item is a BaseItem2. Binding is
 * skipped when getPosition reports -1 for the holder.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.feed.model.BaseItem2
import app.feed.model.LayoutIds
import app.feed.model.ViewIds
import app.lifecycle.resolver.AdPoolManager as ItemAdapterBase

class FeedAdAdapter(val listener: OnItemClickListener) : ItemAdapterBase() {

    /**
     * RecyclerView holder for an ad feed item.
     */
    inner class AdHolder(view: View) : BaseViewHolder2(view) {
        val titleView = view.findViewById<TextView>(ViewIds.title)
        val fromView = view.findViewById<TextView>(ViewIds.from)
        val dateView = view.findViewById<TextView>(ViewIds.date)
        val imageView = view.findViewById<ImageView>(ViewIds.image1)

        init {
            // Clicks on the whole item are passed to the adapter's listener
            view.setOnClickListener { v ->
                (item as? BaseItem2)?.let { item ->
                    listener.onItemClick(item, v)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        // Both casts throw a ClassCastException on mismatched input. This adapter may therefore
        // only receive BaseItem2 data and the AdHolder instances that its own onCreateViewHolder
        // returned.
        val item = data as BaseItem2
        val viewHolder =  holder as FeedAdAdapter.AdHolder
        // Holders without a position are not bound
        val position = getPosition(viewHolder)
        if (position == -1) return
        item.onItemBound(viewHolder.itemView)
        viewHolder.item = item
        viewHolder.titleView.text = item.description
        viewHolder.fromView.text = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 188)
        viewHolder.dateView.text = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 204)

        val actions = item.actions

        // Get the view
        val imageView = viewHolder.imageView
        // When actions is empty, bindView is not called, so the image view keeps whatever content
        // it already had.
        imageView.visibility = View.VISIBLE
        if(actions.isNotEmpty()){
            // Only the first action is bound to the image
            actions[0].bindView(imageView)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = (inflater.inflate(LayoutIds.nf__item_new_feed_ad, parent, false))
        return AdHolder(view)
    }
}
