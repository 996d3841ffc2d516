/*
 * Binds MediaSummary items into rows of the change_bg_item_show_image layout. Each bind copies
 * three text fields, sizes the image view and starts an image load from item.author. The row's
 * loading view is shown first, and a HolderImageListener built for that row hides it when the load
 * reports a resource.
 */
package app.ui.imageadapter

import OooOOO0.oOoOo00O.oO0OOOO0.o00oOo00_2
import OooOOO0.oOoOo00O.oO0OOOO0.oOoOo0
import OooOOO0.ooooo000.oO0OOOO0.oOOOO.oO0OOOO0.oOOOO
import ads.view2.LayoutIds
import ads.view2.ResourceIds
import app.media.parcel.MediaSummary

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ImageAdapter(list: MutableList<MediaSummary>) :
    oOOOO<MediaSummary, BaseViewHolder>(LayoutIds.change_bg_item_show_image, list) {
    init {
        OooooOo(ResourceIds.item_card_view)
    }

    override fun OO0O(holder: BaseViewHolder, item: MediaSummary) {
        holder.setText(ResourceIds.item_tv_image_text, item.title)
        holder.setText(ResourceIds.item_tv_user_count, item.subtitle)
        holder.setText(ResourceIds.item_tv_zan, item.path)
        // This is reset to visible on every bind because rows are reused, and an earlier load may
        // have hidden it.
        holder.setVisible(ResourceIds.item_tv_loading, true)
        val imageView = holder.getView<ImageView>(ResourceIds.item_image)
        val layoutParams = imageView.layoutParams
        // The same width and height are passed to the load request below.
        layoutParams.width = item.width
        layoutParams.height = item.height
        imageView.layoutParams = layoutParams
        val glide = oOoOo0.ooOO0(imageView)
        val apply: o00oOo00_2<Drawable?> = glide.oOO0oOOo(item.author).oo00OOO(item.width, item.height)
            .oO0Oo0Oo()
        apply.o0O0oOoO(HolderImageListener(holder)).o0Ooooo(imageView)
    }
}
