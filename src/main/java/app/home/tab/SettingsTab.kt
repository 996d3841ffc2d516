/*
 * Defines a tab item with type 601 whose title, route and registration message are decoded at call
 * time. Its icon is fixed, and it creates no fragment directly.
 */
package app.home.tab

import androidx.fragment.app.Fragment
import app.binding.EventDispatcher
import app.fragment.route.RouteFragmentObservable
import app.tab.model.TabItem
import app.text.codec.EncodedStringResolver
import cn.roandroidqc.dllctsaio.R
import app.crypto.base64.StringDecoder

class SettingsTab : TabItem() {

    override fun registerTab() {
        // Registration only reports the string decoded with argument 251.
        EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 251))
    }

    override fun getTitle() = EncodedStringResolver.resolve(byteArrayOf(), 115)

    /**
     * Each call wraps the decoded route in a new RouteFragmentObservable.
     */
    override fun getFragmentProvider() = RouteFragmentObservable(StringDecoder.decode(byteArrayOf(), 129))

    override fun getType() = 601

    /**
     * Returns null, so the route provider is this class's only fragment source.
     */
    override fun createFragment(): Fragment? {
        return null
    }

    override fun getResId() = R.drawable.rlr
}
