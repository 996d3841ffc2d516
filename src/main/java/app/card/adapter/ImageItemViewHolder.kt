/*
 * Holds the big and model image views of one item, each found by ID once when the holder is
 * created.
 */
package app.card.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.face.config.ResourceIds

class ImageItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val bigImage: ImageView = view.findViewById(ResourceIds.item_image_big)
    val modelImage: ImageView = view.findViewById(ResourceIds.item_image_model)
}
