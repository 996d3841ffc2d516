/*
 * Holds the views of one card-2 list item, looking each one up by its ResourceIds id once, when
 * the holder is built.
 */
package app.card.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.face.config.ResourceIds

// 卡片2 ViewHolder
class CardViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each lookup is assigned to a non-null type, so a layout that lacks the id makes construction
     * throw.
     */
    val cardView: CardView = itemView.findViewById(ResourceIds.item_card_view)
    val imageView: ImageView = itemView.findViewById(ResourceIds.item_image)

    /**
     * Property initializers and this block run in declaration order, so the lookups above run
     * first.
     */
    init {
        // The model view is looked up and type-checked but not kept
        val modelView: ImageView = itemView.findViewById(ResourceIds.item_model)
    }

    val imageText: TextView =
        itemView.findViewById(ResourceIds.item_tv_image_text)
    val userCountText: TextView =
        itemView.findViewById(ResourceIds.item_tv_user_count)
    val zanText: TextView = itemView.findViewById(ResourceIds.item_tv_zan)
    val loadingText: TextView = itemView.findViewById(ResourceIds.item_tv_loading)
}
