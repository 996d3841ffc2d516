/*
 * Defines a home tab of type 400 with a decoded title and a drawable icon and no visibility
 * override. Its fragment is emitted by a RouteFragmentObservable over a decoded route string.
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

class FeedTab : TabItem() {
    
    override fun getTitle(): String = TextCodec.decode(byteArrayOf(), 68)
    
    override fun getResId(): Int = R.drawable.jrd
    
    override fun getType(): Int = 400
    
    override fun getFragmentProvider(): o0o00OoO_2<Fragment> {
        return RouteFragmentObservable(StringCodec.decode(byteArrayOf(), 47))
    }
    /**
     * Registration only hands a decoded string to EventDispatcher.reportError and sets up nothing
     * else.
     */
    override fun registerTab() {
        EventDispatcher.reportError(TextCodec.decode(byteArrayOf(), 86))
    }

    override fun createFragment(): Fragment? = null
}
