/*
 * Defines a home tab of type 102 with a decoded title and a drawable icon. Its fragment is emitted
 * by a RouteFragmentObservable over a decoded route, and neither visibility nor selectability is
 * overridden.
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

class ProfileTab2 : TabItem() {
    
    override fun getTitle(): String = TextCodec.decode(byteArrayOf(), 155)
    
    override fun getResId(): Int = R.drawable.hw3
    
    override fun getType(): Int = 102
    
    override fun getFragmentProvider(): o0o00OoO_2<Fragment> {
        return RouteFragmentObservable(StringCodec.decode(byteArrayOf(), 92))
    }

    /**
     * Registration does nothing beyond passing a decoded string to EventDispatcher.reportError.
     */
    override fun registerTab() {
        EventDispatcher.reportError(TextCodec.decode(byteArrayOf(), 36))

    }

    override fun createFragment(): Fragment? = null
}
