/*
 * Describes one feed tab for the event tracker base with fixed values: type code 400, no fragment
 * scope, and a drawable resource id returned as its priority.
 */
package app.feed.tabs.entries

import app.binding.EventDispatcher
import app.page.observable.PageObservable
import app.monitor.events.BaseEventTracker
import app.crypto.base64.Base64KeyDecoder
import cn.roandroidqc.dllctsaio.R
import io.reactivex.rxjava3.core.Observable as PlatformAd
import androidx.fragment.app.Fragment
import app.crypto.base64.StringDecoder

class HotTab : BaseEventTracker() {
    override fun getListener(): PlatformAd<Fragment> =
        PageObservable(StringDecoder.decode(byteArrayOf(), 142))

    override fun getEventName() = StringDecoder.decode(byteArrayOf(), 209)

    /**
     * The dispatched text comes from Base64KeyDecoder, while the listener and the event name use
     * StringDecoder.
     */
    override fun report() {
        EventDispatcher.dispatch(Base64KeyDecoder.decryptBase64(byteArrayOf(), 175))
    }

    override fun getType() = 400

    override fun getScope(): Fragment? = null

    override fun getPriority() = R.drawable.ed1
}
