/*
 * Defines a home tab of type 200 with a decoded title, a drawable icon and a fragment from a
 * RouteFragmentObservable over a decoded route. The tab is shown only when the session config
 * allows it.
 */
package app.home.tab

import androidx.fragment.app.Fragment
import app.binding.EventDispatcher
import app.config.online.SessionManager
import app.fragment.route.RouteFragmentObservable
import app.tab.model.TabItem
import cn.roandroidqc.dllctsaio.R
import io.reactivex.rxjava3.core.Observable as o0o00OoO_2
import strings.codec.StringCodec

class HistoryTab2 : TabItem() {
    
    override fun getTitle(): String = StringCodec.decode(byteArrayOf(), 58)
    
    override fun getResId(): Int = R.drawable.e3i
    
    override fun getType(): Int = 200
    
    override fun getFragmentProvider(): o0o00OoO_2<Fragment> {
        return RouteFragmentObservable(StringCodec.decode(byteArrayOf(), 141))
    }
    override fun registerTab() {
        EventDispatcher.reportError(StringCodec.decode(byteArrayOf(), 47))
    }

    override fun isVisible(): Boolean {
        // This checks hasCsy() rather than DownloadTab's hasCcy. A missing config or aConfig
        // yields null, which is not true, so the tab hides.
        return SessionManager.getCurrentConfig()?.aConfig?.hasCsy() == true

    }

    override fun createFragment(): Fragment? = null
}
