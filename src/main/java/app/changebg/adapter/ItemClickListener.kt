/*
 * Forwards a click on a list item: it records a stats event, then passes the view and the item's
 * position to the adapter's listener.
 */
package app.changebg.adapter

import android.view.View
import app.changebg.stats.StatsManager
import app.crypto.base64.StringDecoder

class ItemClickListener(val adapter: BackgroundFragmentMarker, val item: AnimFragmentContract) : View.OnClickListener {

    override fun onClick(v: View) {
        StatsManager.getInstance().onEvent(StringDecoder.decode(byteArrayOf(), 225))
        // The position is looked up on each click, so it follows the item even after the list has
        // shifted.
        val position = adapter.positionOf(item)
        adapter.listener.onItemClick(v, position)
    }
}
