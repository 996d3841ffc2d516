/*
 * Defines a tab item with type 1200. Its title, route and registration message are decoded on each
 * call, it has an icon, and it returns no fragment.
 */
package app.home.tab

import androidx.fragment.app.Fragment
import app.binding.EventDispatcher
import app.fragment.route.RouteFragmentObservable
import app.tab.model.TabItem
import app.text.codec.EncodedStringResolver
import cn.roandroidqc.dllctsaio.R
import app.crypto.base64.StringDecoder

class ProfileTab : TabItem() {

    override fun registerTab() {
        // The decoded message goes directly to EventDispatcher.reportError, and the tab does no
        // other registration work.
        EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 131))
    }

    override fun getTitle() = StringDecoder.decode(byteArrayOf(), 54)

    /**
     * A fresh RouteFragmentObservable is made each time this is called.
     */
    override fun getFragmentProvider() = RouteFragmentObservable(EncodedStringResolver.resolve(byteArrayOf(), 129))

    override fun getType() = 1200

    /**
     * Returns null; fragments come only from the route provider.
     */
    override fun createFragment(): Fragment? {
        return null
    }

    override fun getResId() = R.drawable.eik
}
