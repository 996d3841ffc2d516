/*
 * Defines a tab item with type 701. It has the same shape as ChatTab but uses different decode
 * arguments, another icon, and returns no fragment.
 */
package app.home.tab

import androidx.fragment.app.Fragment
import app.binding.EventDispatcher
import app.fragment.route.RouteFragmentObservable
import app.tab.model.TabItem
import app.text.codec.EncodedStringResolver
import cn.roandroidqc.dllctsaio.R
import app.crypto.base64.StringDecoder

class HistoryTab : TabItem() {

    override fun registerTab() {
        // The registration message is decoded with argument 222 and goes straight to
        // EventDispatcher.reportError.
        EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 222))
    }

    override fun getTitle() = EncodedStringResolver.resolve(byteArrayOf(), 253)

    /**
     * Each call builds a new RouteFragmentObservable from the resolved route string.
     */
    override fun getFragmentProvider() = RouteFragmentObservable(EncodedStringResolver.resolve(byteArrayOf(), 119))

    override fun getType() = 701

    /**
     * Returns null; this class adds no fragment beyond the route provider.
     */
    override fun createFragment(): Fragment? {
        return null
    }

    override fun getResId() = R.drawable.ybi
}
