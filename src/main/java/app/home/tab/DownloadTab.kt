/*
 * Defines a home tab with a decoded title, a drawable icon, type 201, and a fragment delivered
 * through a RouteFragmentObservable. The tab is shown only when the session config allows it.
 */
package app.home.tab

import androidx.fragment.app.Fragment
import app.binding.EventDispatcher
import app.config.online.SessionManager
import app.fragment.route.RouteFragmentObservable
import app.tab.model.TabItem
import app.util.text.codec.crypt.TextCodec
import cn.roandroidqc.dllctsaio.R
import io.reactivex.rxjava3.core.Observable as o0o00OoO_2
import strings.codec.StringCodec

class DownloadTab : TabItem() {
    
    override fun getTitle(): String = TextCodec.decode(byteArrayOf(), 11)
    
    override fun getResId(): Int = R.drawable.u59
    
    override fun getType(): Int = 201
    
    override fun getFragmentProvider(): o0o00OoO_2<Fragment> {
        return RouteFragmentObservable(TextCodec.decode(byteArrayOf(), 205))
    }
    override fun registerTab() {
        EventDispatcher.reportError(StringCodec.decode(byteArrayOf(), 168))
    }

    override fun isVisible(): Boolean {
        // A null config or aConfig makes the chain null, and null == true is false, so the tab
        // stays hidden until hasCcy is true.
        return SessionManager.getCurrentConfig()?.aConfig?.hasCcy == true
    }

    override fun createFragment(): Fragment? = null
}
