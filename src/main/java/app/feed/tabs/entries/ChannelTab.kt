/*
 * Describes one feed tab for the event tracker base with fixed values: type code 1200, no fragment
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

class ChannelTab : BaseEventTracker() {
    override fun getListener(): PlatformAd<Fragment> =
        PageObservable(StringDecoder.decode(byteArrayOf(), 152))

    override fun getEventName() = StringDecoder.decode(byteArrayOf(), 229)

    /**
     * Sends a decoded event string through EventDispatcher; nothing is cached, so each call
     * decodes the string again.
     */
    override fun report() {
        EventDispatcher.dispatch(Base64KeyDecoder.decryptBase64(byteArrayOf(), 219))
    }

    override fun getType() = 1200

    override fun getScope(): Fragment? = null

    override fun getPriority() = R.drawable.ufd
}
