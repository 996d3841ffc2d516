/*
 * Defines a tab item with a fixed type of 1500 and a drawable icon. Its title, route and
 * registration message are each decoded from a byte array when the method is called. It supplies
 * no fragment of its own.
 */
package app.home.tab

import androidx.fragment.app.Fragment
import app.binding.EventDispatcher
import app.fragment.route.RouteFragmentObservable
import app.tab.model.TabItem
import app.text.codec.EncodedStringResolver
import cn.roandroidqc.dllctsaio.R
import app.crypto.base64.StringDecoder

class ChatTab : TabItem() {
    override fun registerTab() {
        // Registering only forwards a decoded message to EventDispatcher.reportError, which is
        // passed argument 99.
        EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 99))
    }

    override fun getTitle() = EncodedStringResolver.resolve(byteArrayOf(), 250)

    /**
     * A new RouteFragmentObservable is built on every call, so callers should not expect the same
     * instance twice.
     */
    override fun getFragmentProvider() = RouteFragmentObservable(EncodedStringResolver.resolve(byteArrayOf(), 159))

    override fun getType() = 1500

    /**
     * Returns null, so the route provider is this class's only fragment source.
     */
    override fun createFragment(): Fragment? {
        return null
    }

    override fun getResId() = R.drawable.agg
}
