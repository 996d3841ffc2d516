/*
 * Holds one item's container layout and its image view, both looked up by ID once so later binds
 * can reuse them.
 */
package app.card.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.face.config.ResourceIds

class LayoutImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val container: RelativeLayout = view.findViewById(ResourceIds.rl_container)
    val image: ImageView = view.findViewById(ResourceIds.wallpaper_item_detail_img)
}
