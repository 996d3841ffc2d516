/*
 * Describes a feed tab with type code 600, no fragment scope and the same drawable as the type 601
 * tab; its strings are decoded through StringDecoder on each call.
 */
package app.feed.tabs.entries

import app.binding.EventDispatcher
import app.page.observable.PageObservable
import app.monitor.events.BaseEventTracker
import cn.roandroidqc.dllctsaio.R
import io.reactivex.rxjava3.core.Observable as PlatformAd
import androidx.fragment.app.Fragment
import app.crypto.base64.StringDecoder

class ShareTab : BaseEventTracker() {
    override fun getListener(): PlatformAd<Fragment> =
        PageObservable(StringDecoder.decode(byteArrayOf(), 88))

    override fun getEventName() = StringDecoder.decode(byteArrayOf(), 72)

    /**
     * Each call dispatches a freshly decoded event string.
     */
    override fun report() {
        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 120))
    }

    override fun getType() = 600

    override fun getScope(): Fragment? = null

    override fun getPriority() = R.drawable.ou1
}
