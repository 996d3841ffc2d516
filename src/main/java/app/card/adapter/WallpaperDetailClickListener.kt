/*
 * Click listener for a wallpaper detail page. It logs a decoded message, then reports the holder's
 * current position to the adapter's listener.
 */
package app.card.adapter

import android.view.View
import app.media.storage.NetworkHolder
import app.crypto.base64.StringDecoder

class WallpaperDetailClickListener(
    val adapter: WallpaperDetailAdapter,
    val holder: LayoutImageViewHolder
) : View.OnClickListener {
    override  fun onClick(v: View) {
        NetworkHolder.client.log(StringDecoder.decode(byteArrayOf(), 66) )
        val index = holder.bindingAdapterPosition
        adapter.listener.onItemClick(v, index)
    }
}
