/*
 * Binds feed items into a layout with a row of three images, and sizes that row from the screen
 * width. onCreateViewHolder inflates the layout and builds a FeedViewHolder, whose init wires
 * clicks to the listener and sets the image row height once. onBindViewHolder then fills the
 * texts, shows or hides each image slot per item action, and attaches the holder's tracker. The
 * holder's item field, set while binding, is what the click handler reads.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.util.ByteDecoderUtil
import app.lifecycle.resolver.AdPoolManager as ItemAdapterBase
import app.dialog.core.common.AnimationMode
import app.feed.model.BaseItem2
import app.feed.model.LayoutIds
import app.feed.model.ViewIds
import app.textscale.TextScaler
import app.feed.api.callback.AdLogger

class NewFeedAdapter(
    val listener: OnItemClickListener
) : ItemAdapterBase() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.nf__item_new_feed_3, parent, false)
        return FeedViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val v = holder as FeedViewHolder
        val i = item as BaseItem2
        // Binding is skipped entirely when getPosition reports -1 for this holder.
        if (getPosition(v) != -1) {
            i.onItemBound(v.itemView)
            
            v.item = i
            v.titleView.text = i.description
            v.fromView.text = i.summary
            v.dateView.text = i.label
            
            val actions = i.actions
            // A slot is shown only if an action exists at its index; with two actions, slots 0 and
            // 1 are bound and slot 2 goes INVISIBLE, so it keeps its space.
            v.imageViews.forEachIndexed { index, imageView ->
                if (index <= actions.lastIndex) {
                    imageView.visibility = View.VISIBLE
                    actions[index].bindView(imageView)
                } else {
                    imageView.visibility = View.INVISIBLE
                }
            }
            v.viewTracker.attach(v.itemView)
        }
    }

    inner class FeedViewHolder(view: View) : BaseViewHolder2(view) {
        val titleView: TextView = view.findViewById(ViewIds.title)
        val fromView: TextView = view.findViewById(ViewIds.from)
        val dateView: TextView = view.findViewById(ViewIds.date)
        
        val imageViews = arrayOf<ImageView>(
            view.findViewById(ViewIds.image1),
            view.findViewById(ViewIds.image2),
            view.findViewById(ViewIds.image3)
        )

        val viewTracker = TextScaler()

        init {
            // The item is read at click time, so a click reports the item last bound to this
            // holder; a null or non-BaseItem2 item is ignored.
            view.setOnClickListener { clicked ->
                (item as? BaseItem2)?.let { 
                    listener.onItemClick(it, clicked) 
                }
            }
            
            // Dynamic height calculation
            val parent = imageViews[0].parent as ViewGroup
            val layoutParams = parent.layoutParams
            if (layoutParams != null) {
                val screenWidth = AnimationMode.screenWidth()
                val density = ByteDecoderUtil.invokeEncoded(byteArrayOf(), 145, view.context.resources).density
                // With 1080 px at density 3: 1080 - 72 - 24 = 984.
                val totalWidth = screenWidth - (12 * density * 2).toInt() - density * 4 * 2
                
                // 984 / 3 = 328 per image.
                val availableWidth = AdLogger.roundToInt(totalWidth / 3f)
                
                // 328 / 1.4 ≈ 234.3, so the row is about 234 px tall, keeping each image wider
                // than it is high.
                layoutParams.height = AdLogger.roundToInt(availableWidth / 1.4f)
                parent.layoutParams = layoutParams
            }
        }
    }
}
