/*
 * Defines a tab item with type 1300 that is shown only while AppProxy reports that the app cannot
 * start. Its title, route and registration message are decoded on demand, and it creates no
 * fragment itself.
 */
package app.home.tab

import androidx.fragment.app.Fragment
import app.binding.EventDispatcher
import app.cache2.AppProxy
import app.fragment.route.RouteFragmentObservable
import app.tab.model.TabItem
import app.text.codec.EncodedStringResolver
import cn.roandroidqc.dllctsaio.R
import app.crypto.base64.StringDecoder

class LoginGatedTab : TabItem() {
    override fun isVisible(): Boolean {
        // Negates canStart, so a true result from AppProxy hides this tab and a false one shows
        // it.
        return !AppProxy.canStart()
    }

    override fun registerTab() {
        // Unlike the route, this message is decoded through EncodedStringResolver rather than
        // StringDecoder.
        EventDispatcher.reportError(EncodedStringResolver.resolve(byteArrayOf(), 197))
    }

    override fun getTitle() = EncodedStringResolver.resolve(byteArrayOf(), 113)

    override fun getFragmentProvider() = RouteFragmentObservable(StringDecoder.decode(byteArrayOf(), 58))

    override fun getType() = 1300

    /**
     * Returns null, leaving the route provider as the only fragment source.
     */
    override fun createFragment(): Fragment? {
        return null
    }

    override fun getResId() = R.drawable.jxs
}
