/*
 * Binds video feed items to RecyclerView rows. onCreateViewHolder inflates the video item layout
 * into a VideoHolder. onBindViewHolder puts description, summary and label into the text views,
 * binds the first action to the image, and stores the item on the holder for its click handler,
 * which forwards to the constructor's listener. Each holder owns its own TextScaler, which is
 * attached to the row view only when the item has at least one action.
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
import app.textscale.TextScaler

class FeedVideoAdapter(val listener: OnItemClickListener) : ItemAdapterBase() {

    /**
     * RecyclerView holder for a video feed item.
     */
    inner class VideoHolder(view: View) : BaseViewHolder2(view) {
        val titleView = view.findViewById<TextView>(ViewIds.title)
        val fromView = view.findViewById<TextView>(ViewIds.from)
        val dateView = view.findViewById<TextView>(ViewIds.date)
        val imageView = view.findViewById<ImageView>(ViewIds.image1)
        /**
         * Created once per holder, so a recycled row reuses the same instance across every bind it
         * receives.
         */
        val impressionTracker = TextScaler()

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
        val item = data as BaseItem2
        // Both casts throw a ClassCastException on mismatched input. Only BaseItem2 data and the
        // VideoHolder instances that this adapter created may be passed here.
        val viewHolder =  holder as FeedVideoAdapter.VideoHolder
        // Holders without a position are not bound
        val position = getPosition(viewHolder)
        if (position == -1) return
        item.onItemBound(viewHolder.itemView)
        viewHolder.item = item
        viewHolder.titleView.text = item.description
        viewHolder.fromView.text = item.summary
        viewHolder.dateView.text = item.label

        val actions = item.actions

        // Get the view
        val imageView = viewHolder.imageView
        imageView.visibility = View.VISIBLE
        if(actions.isNotEmpty()){
            // Only the first action is bound to the image
            actions[0].bindView(imageView)
            viewHolder.impressionTracker.attach(viewHolder.itemView)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = (inflater.inflate(LayoutIds.nf__item_new_feed_video, parent, false))
        return VideoHolder(view)
    }
}
