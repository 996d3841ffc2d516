/*
 * Describes a feed tab with type code 200 whose visibility depends on session configuration; its
 * page source is decoded with Base64KeyDecoder, while the event name and the dispatched event use
 * StringDecoder.
 */
package app.feed.tabs.entries

import app.binding.EventDispatcher
import app.crypto.ParamHolder
import app.page.observable.PageObservable
import app.monitor.events.BaseEventTracker
import app.crypto.base64.Base64KeyDecoder
import cn.roandroidqc.dllctsaio.R
import io.reactivex.rxjava3.core.Observable as PlatformAd
import androidx.fragment.app.Fragment
import app.crypto.base64.StringDecoder

class PlayTab : BaseEventTracker() {
    override fun getListener(): PlatformAd<Fragment> =
        PageObservable(
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 205)
        )

    override fun isAllowed(): Boolean {
        // A missing message config or parent config hides the tab instead of failing.
        val session = ParamHolder.getMessageConfig() ?: return false
        val parentConfig = session.getParentConfig() ?: return false
        // Comparing with true makes a null result count as false.
        return true == parentConfig.isCsySet()
    }

    override fun getEventName() = StringDecoder.decode(byteArrayOf(), 57)

    override fun report() {
        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 93))
    }

    override fun getType() = 200

    override fun getScope(): Fragment? = null

    override fun getPriority() = R.drawable.pc0
}
