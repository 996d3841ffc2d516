/*
 * Holds the views of one card item, each looked up by ID once when the holder is built, so every
 * later bind reuses them.
 */
package app.card.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.face.config.ResourceIds

class CardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val cardView: CardView = view.findViewById(ResourceIds.item_card_view)
    val image: ImageView = view.findViewById(ResourceIds.item_image)
    val imageText: TextView = view.findViewById(ResourceIds.item_tv_image_text)
    val userCount: TextView = view.findViewById(ResourceIds.item_tv_user_count)
    val zanCount: TextView = view.findViewById(ResourceIds.item_tv_zan)
    /**
     * Made visible on each bind and hidden by GlideImageListener once the image is ready.
     */
    val loadingText: TextView = view.findViewById(ResourceIds.item_tv_loading)
}
