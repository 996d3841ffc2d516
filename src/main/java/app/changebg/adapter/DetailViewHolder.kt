/*
 * Holds the container layout and the image view of a detail list item. Both are looked up once,
 * when the holder is built.
 */
package app.changebg.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView

class DetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val container: RelativeLayout = itemView.findViewById(ads.view2.ResourceIds.rl_container)
    val image: ImageView = itemView.findViewById(ads.view2.ResourceIds.wallpaper_item_detail_img)
}
