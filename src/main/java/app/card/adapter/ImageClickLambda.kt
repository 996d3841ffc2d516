/*
 * Click handler for a WallpaperAdapter row. It forwards the clicked view, the holder's current
 * position and the item's scope to the adapter's listener.
 */
package app.card.adapter

import android.view.View
import app.camera.source.model.Record

class ImageClickLambda(
    val adapter: WallpaperAdapter,
    val holder: CardViewHolder,
    val item: Record
) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        val view = obj as View
        val adapterPosition = holder.bindingAdapterPosition
        if (adapterPosition >= 0) {
            adapter.listener.onItemClick(view, adapterPosition, item.scope)
        }
    }
}
