/*
 * Adapter delegate that inflates the wallpaper detail row, sets a click listener on its container
 * and loads one image into it. bindViewHolder compares the item's subtitle with two decoded
 * strings to choose whether the author or the title field is the image source. The image is
 * requested at the screen size.
 */
package app.changebg.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.DeviceInfo
import app.changebg.R
import app.crypto.base64.StringDecoder
import app.image.loader.ImageLoader
import app.media.parcel.MediaDetails
import lifecycle.resolver.ViewDelegate
import app.text.Strings

class WallpaperDetailDelegate(
    val listener: ItemClickListener
) : ViewDelegate<DetailViewHolder>() {

    interface ItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): DetailViewHolder {
        val view = inflater.inflate(R.layout.wallpaper_item_detail, parent, false)
        return DetailViewHolder(view)
    }

    override fun bindViewHolder(holder: DetailViewHolder, item: Any?) {
        // Binding anything other than MediaDetails makes this cast throw.
        val details = item as MediaDetails
        // A new listener is set on each bind, so a recycled holder never keeps its previous one.
        holder.container.setOnClickListener(DetailClickListener(this, holder))

        if (details.subtitle == Strings.decode(byteArrayOf(), 24)) {
            val launcher = ImageLoader.from(holder.image)
            val glideWithLoad = launcher.load(details.author)
            // The requested size is the screen's width and height from DeviceInfo, not the size of
            // the view.
            val target = glideWithLoad.override(DeviceInfo.screenWidth, DeviceInfo.screenHeight)
            target.into(holder.image)
        } else if (details.subtitle == StringDecoder.decodeString(byteArrayOf(), 185)) {
            val launcher = ImageLoader.from(holder.image)
            val glideWithLoad = launcher.load(details.title)
            val target = glideWithLoad.override(DeviceInfo.screenWidth, DeviceInfo.screenHeight)
            target.into(holder.image)
        }
    }
}
