/*
 * Defines a home tab of type 100 whose fragment comes from a RouteFragmentObservable over a
 * decoded route. Whether it is selectable depends on a value looked up in ItemCache by the tab's
 * own type.
 */
package app.home.tab

import androidx.fragment.app.Fragment
import app.binding.all.items.store.ItemCache
import app.binding.EventDispatcher
import app.fragment.route.RouteFragmentObservable
import app.tab.model.TabItem
import app.util.text.codec.crypt.TextCodec
import cn.roandroidqc.dllctsaio.R
import io.reactivex.rxjava3.core.Observable as o0o00OoO_2
import strings.codec.StringCodec

class SearchTab : TabItem() {
    
    override fun getTitle(): String = TextCodec.decode(byteArrayOf(), 123)
    
    override fun getResId(): Int = R.drawable.zdt
    
    override fun getType(): Int = 100
    
    override fun getFragmentProvider(): o0o00OoO_2<Fragment> {
        return RouteFragmentObservable(StringCodec.decode(byteArrayOf(), 243))
    }
    override fun registerTab() {
        EventDispatcher.reportError(StringCodec.decode(byteArrayOf(), 29))
    }

    override fun isSelectable(): Boolean {
        // The lookup key is getType(), here 100, so changing the type also changes which cached
        // value decides selectability.
        val offsetType = ItemCache.instance.findValueByType(getType())
        return !listOf<Int>().contains(offsetType)
    }

    override fun createFragment(): Fragment? = null
}
