/*
 * Describes a feed tab with type code 601 and no fragment scope; every string it returns is
 * decoded through StringDecoder on each call.
 */
package app.feed.tabs.entries

import app.binding.EventDispatcher
import app.page.observable.PageObservable
import app.monitor.events.BaseEventTracker
import cn.roandroidqc.dllctsaio.R
import io.reactivex.rxjava3.core.Observable as PlatformAd
import androidx.fragment.app.Fragment
import app.crypto.base64.StringDecoder

class RecommendTab : BaseEventTracker() {
    override fun getListener(): PlatformAd<Fragment> =
        PageObservable(StringDecoder.decode(byteArrayOf(), 94))

    override fun getEventName() = StringDecoder.decode(byteArrayOf(), 41)

    override fun report() {
        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 49))
    }

    override fun getType() = 601

    override fun getScope(): Fragment? = null

    /**
     * Shares the ou1 drawable with the tab of type code 600.
     */
    override fun getPriority() = R.drawable.ou1
}
