package app.changebg.adapter

import android.view.View

/** A click on a detail item: hands its position to the delegate's listener. */
class DetailClickListener(
    private val delegate: WallpaperDetailDelegate,
    private val holder: DetailViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val position = delegate.getPosition(holder)
        if (position >= 0) {
            delegate.listener.onItemClick(v, position)
        }
    }
}
