/*
 * Defines a home tab of type 600 with a decoded title and a drawable icon. Its fragment comes from
 * a RouteFragmentObservable over a decoded route, and it does not override isVisible.
 */
package app.home.tab

import androidx.fragment.app.Fragment
import app.binding.EventDispatcher
import app.fragment.route.RouteFragmentObservable
import app.tab.model.TabItem
import app.util.text.codec.crypt.TextCodec
import cn.roandroidqc.dllctsaio.R
import io.reactivex.rxjava3.core.Observable as o0o00OoO_2
import strings.codec.StringCodec

class FavoriteTab : TabItem() {
    
    override fun getTitle(): String = TextCodec.decode(byteArrayOf(), 62)
    
    override fun getResId(): Int = R.drawable.rlr
    
    override fun getType(): Int = 600
    
    override fun getFragmentProvider(): o0o00OoO_2<Fragment> {
        return RouteFragmentObservable(StringCodec.decode(byteArrayOf(), 142))
    }
    override fun registerTab() {
        EventDispatcher.reportError(StringCodec.decode(byteArrayOf(), 216))
    }

    /**
     * The fragment is supplied only by getFragmentProvider, so this override returns no fragment.
     */
    override fun createFragment(): Fragment? = null
}
