/*
 * Feed tab entry of type 300 that follows the same listener, event name and report pattern as the
 * other entries, and adds an isEnabled check that looks up a cached value for its own type in
 * ItemCache and tests it against a list of IDs.
 */
package app.feed.tabs.entries

import app.crypto.base64.Base64KeyDecoder
import app.binding.all.items.store.ItemCache
import app.binding.EventDispatcher
import app.monitor.events.BaseEventTracker
import app.page.observable.PageObservable
import cn.roandroidqc.dllctsaio.R
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable as PlatformAd

class SettingsItem : BaseEventTracker() {
    override fun getScope(): Fragment? = null

    override fun getPriority(): Int {
        return R.drawable.by4
    }

    override fun getType(): Int {
        return 300
    }

    override fun getListener(): PlatformAd<Fragment> {
        return PageObservable(Base64KeyDecoder.decryptBase64(byteArrayOf(), 78))
    }
    override fun getEventName(): String {
        return Base64KeyDecoder.decryptBase64(byteArrayOf(), 248)
    }

    override fun report() {
        EventDispatcher.dispatch(oO0OOOO0.oOo00OO(byteArrayOf(), 64))
    }
    override fun isEnabled(): Boolean {
        // The lookup key is this entry's own type, so the cached value for 300 is what gets
        // checked.
        val tabId = ItemCache.instance.findValueByType(getType())
        // The entry is enabled only when the cached ID is not among the listed IDs; a null ID is
        // compared like any other value.
        return !listOf<Int>().contains(tabId)
    }
}
