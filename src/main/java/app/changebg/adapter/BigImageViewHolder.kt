/*
 * Caches the big image and model image views of a list item so that binding can fill them without
 * looking them up again.
 */
package app.changebg.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class BigImageViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
    val bigImage: ImageView = itemView.findViewById(ads.view2.ResourceIds.item_image_big)
    val modelImage: ImageView = itemView.findViewById(ads.view2.ResourceIds.item_image_model)
}
