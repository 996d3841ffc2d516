/*
 * Describes a bottom tab of type 1000 that can't be selected, whose title, route and storage key
 * are resolved from encoded strings. Its fragment comes from a RouteFragmentObservable rather than
 * createFragment, which only records a value and returns null.
 */
package app.home.tab

import androidx.fragment.app.Fragment
import app.binding.EventDispatcher
import app.fragment.route.RouteFragmentObservable
import app.text.codec.EncodedStringResolver
import app.media.storage.KvStore
import app.tab.model.TabItem
import app.crypto.base64.StringDecoder
import cn.roandroidqc.dllctsaio.R
import io.reactivex.rxjava3.core.Observable as FragmentTask

class BottomTabItem : TabItem() {

    override fun getTitle(): String = EncodedStringResolver.decode(byteArrayOf(), 112)

    override fun getResId(): Int = R.drawable.h7o

    override fun getType(): Int = 1000

    override fun registerTab() {
        EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 168))
    }

    override fun getFragmentProvider(): FragmentTask<Fragment> {
        // Each call builds a new observable for the resolved route.
        return RouteFragmentObservable(StringDecoder.decode(byteArrayOf(), 244))
    }

    override fun isSelectable(): Boolean = false

    override fun createFragment(): Fragment? {
        // Stores the integer 2 under the resolved key in the shared KvStore.
        KvStore.instance.store.encode(EncodedStringResolver.decode(byteArrayOf(), 217), 2)
        return null
    }
}
