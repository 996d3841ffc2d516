package app.home.tab

import androidx.fragment.app.Fragment
import app.cache.page.store.PageCache
import app.binding.EventDispatcher
import app.fragment.route.Lookup
import app.tab.model.TabItem
import app.util.text.codec.crypt.TextCodec
import cn.roandroidqc.dllctsaio.R
import oo0Oo.o000ooO0.o000ooO0.o00OooO0.o0o00OoO_2
import strings.codec.StringCodec

class SearchTab : TabItem() {
    
    override fun getTitle(): String = TextCodec.decode(byteArrayOf(), 123)
    
    override val resId: Int = R.drawable.zdt
    
    override fun getType(): Int = 100
    
    override fun getFragmentProvider(): o0o00OoO_2<Fragment> {
        return Lookup.RouteFragmentObservable(StringCodec.decode(byteArrayOf(), 243))
    }
    override fun registerTab() {
        EventDispatcher.reportError(StringCodec.decode(byteArrayOf(), 29))
    }

    override fun isSelectable(): Boolean {
        val offsetType = PageCache.getInstance().getOffsetForType(getType())
        return !listOf<Int>().contains(offsetType)
    }

    override fun createFragment(): Fragment? = null
}
