/*
 * Routes feed clicks: when the item wraps a NativeAd, its optional click callback runs and then
 * the ad SDK handles the click; any other item goes to the wrapped listener if one was given.
 */
package app.cpu.feed.channel

import android.view.View
import app.crypto.base64.StringDecoder
import app.feed.model.BaseItem2
import app.feed.model.SubjectItem
import app.feed.model.ViewClickListener
import app.binding.EventDispatcher
import oOoOOOo.oo0O0OoO.o000ooO0

class ClickHandler(
    private val delegate: ViewClickListener?
) : ViewClickListener {

    override fun onClick(item: BaseItem2, view: View?) {
        // A matching id also dispatches an event carrying the item's description, and routing
        // below still runs.
        if (item.id == StringDecoder.decode(byteArrayOf(), 44)) {
            EventDispatcher.dispatchEvent(o000ooO0.oO0oOOOo(byteArrayOf(), 35), linkedMapOf(o000ooO0.oO0oOOOo(byteArrayOf(), 151) to item.description.toString()))
        }
        val ad = when (item) {
            is SubjectItem -> item.data
            is NativeAdItem -> item.source
            else -> null
        }
        if (ad is NativeAd) {
            ad.clickCallback?.accept(view)
            ad.cpuData.handleClick(view)
        } else {
            delegate?.onClick(item, view)
        }
    }
}
