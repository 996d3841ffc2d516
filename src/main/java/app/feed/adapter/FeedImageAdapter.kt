/*
 * Binds BaseItem2 objects into nf__item_new_feed_image cards in the same way as FeedAdapter. The
 * date view is filled from StringDecoder.decode with constant arguments instead of the item's
 * label, so every card shows the same date text. The holder forwards taps to the listener and,
 * unlike FeedAdapter's holder, leaves the image at the size set by its layout.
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
import app.crypto.base64.StringDecoder
import app.textscale.TextScaler

/** ItemAdapter for nf__item_new_feed_image cards; the date line shows a fixed text. */
class FeedImageAdapter(
    val listener: OnItemClickListener
) : ItemAdapterBase() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.nf__item_new_feed_image, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        val vh = holder as ItemViewHolder
        val item = data as BaseItem2
        // A holder at position -1 is left untouched, so it keeps its earlier item and texts.
        getPosition(vh).takeIf { it != -1 } ?: return

        item.onItemBound(vh.itemView)
        vh.item = item

        vh.titleView.text = item.description
        vh.fromView.text = item.summary
        // The arguments never change, so the result does not depend on the item.
        vh.dateView.text = StringDecoder.decode(byteArrayOf(), 157)

        val actions = item.actions
        // The view is always visible, but only the first action fills it, and the tracker is
        // attached only when an action exists.
        vh.imageView.visibility = View.VISIBLE
        if (actions.isNotEmpty()) {
            actions[0].bindView(vh.imageView)
            vh.exposureTracker.attach(vh.itemView)
        }
    }

    inner class ItemViewHolder(view: View) : BaseViewHolder2(view) {
        val titleView: TextView        = view.findViewById(ViewIds.title)
        val fromView: TextView         = view.findViewById(ViewIds.from)
        val dateView: TextView         = view.findViewById(ViewIds.date)
        val imageView: ImageView       = view.findViewById(ViewIds.image1)
        val exposureTracker            = TextScaler()

        init {
            // The handler reads item at tap time, so it follows the latest bind; a null or
            // non-BaseItem2 value is ignored.
            view.setOnClickListener { v ->
                val clicked = item
                val safeClicked = clicked as? BaseItem2
                if (safeClicked != null) {
                    listener.onItemClick(safeClicked, v)
                }
            }
        }
    }
}
