/*
 * Feed tab entry of type 1702 that, beyond returning fixed values, writes boolean flags into
 * KvStore as a side effect both when its listener is built and when it reports, before returning a
 * PageObservable or dispatching an event.
 */
package app.feed.tabs.entries

import app.cache.kvlite.dao.KvStore
import app.crypto.base64.Base64KeyDecoder
import app.binding.EventDispatcher
import app.monitor.events.BaseEventTracker
import app.page.observable.PageObservable
import cn.roandroidqc.dllctsaio.R
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable as PlatformAd

class HelpItem : BaseEventTracker() {
    override fun getScope(): Fragment? = null

    override fun getPriority(): Int {
        return R.drawable.od2
    }

    override fun getType(): Int {
        return 1702
    }

    override fun getListener(): PlatformAd<Fragment> {
        // Each call to getListener repeats this write, setting a decoded key to true in KvStore
        // before the observable is created.
        KvStore.putBoolean(Base64KeyDecoder.decryptBase64(byteArrayOf(), 24), true)
        return PageObservable(oO0OOOO0.oOo00OO(byteArrayOf(), 124))
    }
    override fun getEventName(): String {
        return Base64KeyDecoder.decryptBase64(byteArrayOf(), 67)
    }

    override fun report() {
        // The flag is written before the dispatch, so the stored value is already true when
        // EventDispatcher receives the event.
        KvStore.putBoolean(oO0OOOO0.oOo00OO(byteArrayOf(), 210), true)
        EventDispatcher.dispatch(oO0OOOO0.oOo00OO(byteArrayOf(), 35))
    }
}
