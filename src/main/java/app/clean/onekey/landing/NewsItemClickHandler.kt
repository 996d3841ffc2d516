/*
 * Handles a click on a guide in the landing list. It dispatches two events from the shared
 * ScenesViewModel, then lets the clicked guide finish with the fragment's context. The fragment is
 * read from holder.value at click time. The second event's map holds the ad label and the name of
 * the clicked page, plus an entry chosen by the item's state.
 */
package app.clean.onekey.landing

import android.view.View
import app.binding.EventDispatcher
import app.guide.ui.BaseGuide
import app.scenes.adloading.ScenesViewModel
import app.ui.base.OnItemClickListener
import app.util.bytes2.StringHelper
import app.util.strings.StringDecoder
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

import java.util.HashMap

class NewsItemClickHandler(val holder: LandingFragmentHolder): OnItemClickListener<BaseGuide> {
    override fun onItemClick(view: View, position: Int, m: BaseGuide) {
        val fragment = holder.value
        val mode = LandingConfig.mode
        val itemKey = (fragment.viewModel as ScenesViewModel).itemInfo.key
        // The item key goes into the first event's params twice: once through createParams and
        // again under a second decoded key.
        val params = StringHelper.createParams(byteArrayOf(), 24, itemKey)
        params.put(StringDecoder.decode(byteArrayOf(), 72), itemKey)
        StringHelper.trackEvent(byteArrayOf(), 40, EventDispatcher, params)
        val e = (fragment.viewModel as ScenesViewModel).item
        val ad = e.ad()
        val data2 = HashMap<String, String>()
        val pageIds = e.pageIds
        var vpoint = ""
        // Each page name is followed by '+', so names A and B give "A+B+", and an empty pageIds
        // leaves vpoint empty.
        for (jointId in pageIds) {
            val jointName = e.getNameById(jointId)
            vpoint = StringHelper.builderOf(vpoint).append(jointName).append('+').toString()
        }
        val c = e.state
        // State 201 records the joined page names and 202 a fixed decoded value; any other state
        // adds neither entry.
        when (c) {
            201 -> {
                data2[oO0OOOO0.oOo00OO(byteArrayOf(), 177)] = vpoint
            }
            202 -> {
                data2[oO0OOOO0.oOo00OO(byteArrayOf(), 102)] = StringDecoder.decode(byteArrayOf(), 44)
            }
        }
        data2[StringDecoder.decode(byteArrayOf(), 214)] = ad.label
        // position must index pageIds, or this throws IndexOutOfBoundsException before the second
        // event is sent.
        val scenePage = e.getNameById(pageIds[position])
        data2[oO0OOOO0.oOo00OO(byteArrayOf(), 61)] = scenePage
        EventDispatcher.dispatchEvent(StringDecoder.decode(byteArrayOf(), 12), data2)

        val context = fragment.requireContext()
        // Runs only after both events are dispatched, so they are sent whatever tryFinish does.
        m.tryFinish(context)
    }
}
