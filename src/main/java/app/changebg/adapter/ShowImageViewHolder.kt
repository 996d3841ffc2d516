/*
 * Holds references to the card, image and text views of one image list row. Each view is looked up
 * once, when the holder is created, so binding does no lookups.
 */
package app.changebg.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import ads.view2.ResourceIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShowImageViewHolder(view: View) : BaseViewHolder(view) {

    /**
     * Each view must exist in the inflated layout. A missing id makes the non-null property throw
     * when the holder is built.
     */
    val cardView: CardView = itemView.findViewById(ResourceIds.item_card_view)
    val image: ImageView = itemView.findViewById(ResourceIds.item_image)
    val imageText: TextView = itemView.findViewById(ResourceIds.item_tv_image_text)
    val userCount: TextView = itemView.findViewById(ResourceIds.item_tv_user_count)
    val zan: TextView = itemView.findViewById(ResourceIds.item_tv_zan)
    val loading: TextView = itemView.findViewById(ResourceIds.item_tv_loading)
}
