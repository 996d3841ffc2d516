/*
 * Feed tab entry of type 1500 that returns a drawable resource as priority, a PageObservable over
 * a Base64KeyDecoder-decoded string as listener, a decoded event name, and dispatches a decoded
 * string through EventDispatcher when reported.
 */
package app.feed.tabs.entries

import app.crypto.base64.Base64KeyDecoder
import app.binding.EventDispatcher
import app.monitor.events.BaseEventTracker
import app.page.observable.PageObservable
import cn.roandroidqc.dllctsaio.R
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable as PlatformAd

class ServiceItem : BaseEventTracker() {
    override fun getScope(): Fragment? = null
    override fun getPriority(): Int {
        return R.drawable.y7e
    }

    override fun getType(): Int {
        return 1500
    }

    override fun getListener(): PlatformAd<Fragment> {
        // The listener key comes from Base64KeyDecoder here, while the report path uses the
        // oO0OOOO0 decoder.
        return PageObservable(Base64KeyDecoder.decryptBase64(byteArrayOf(), 9))
    }
    override fun getEventName(): String {
        return Base64KeyDecoder.decryptBase64(byteArrayOf(), 126)
    }

    override fun report() {
        EventDispatcher.dispatch(oO0OOOO0.oOo00OO(byteArrayOf(), 197))
    }
}
