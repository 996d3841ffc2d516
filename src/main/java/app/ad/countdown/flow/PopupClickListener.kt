/*
 * Handles a click in a popup scenes fragment by sending an event, with the fragment's view-model
 * params, to EventDispatcher and then closing the hosting activity through that view model.
 */
package app.ad.countdown.flow

import android.view.View
import app.binding.EventDispatcher
import com.tz.gg.zz.popup.ui.PopupScenesFragment

class PopupClickListener(private val target: PopupScenesFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // decode the event name in place: each byte is chained with the previous one
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (191 xor bs[0].toInt()).toByte()
        val s = String(bs, Charsets.UTF_8)
        // The event is dispatched before closeActivity, so it is sent while the fragment and
        // activity are still in place.
        EventDispatcher.dispatchEvent(s, target.viewModel.params)
        val store = target.viewModel
        // requireActivity throws if the fragment is no longer attached, so a click arriving after
        // detach fails here instead of closing anything.
        val activity = target.requireActivity()
        store.closeActivity(activity)
    }
}
