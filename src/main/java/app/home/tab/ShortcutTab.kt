/*
 * Defines a tab item with type 1702, a decoded title, a decoded route and an icon. Unlike its
 * sibling tabs it overrides neither registerTab nor isVisible, so both come from TabItem.
 */
package app.home.tab

import androidx.fragment.app.Fragment
import app.fragment.route.RouteFragmentObservable
import app.tab.model.TabItem
import app.text.codec.EncodedStringResolver
import cn.roandroidqc.dllctsaio.R
import app.crypto.base64.StringDecoder

class ShortcutTab : TabItem() {
    override fun getTitle() = EncodedStringResolver.resolve(byteArrayOf(), 41)

    /**
     * Builds a new RouteFragmentObservable from the decoded route on every call.
     */
    override fun getFragmentProvider() = RouteFragmentObservable(StringDecoder.decode(byteArrayOf(), 199))

    override fun getType() = 1702

    /**
     * Returns null; fragments come only from the route provider.
     */
    override fun createFragment(): Fragment? {
        return null
    }

    override fun getResId() = R.drawable.ztq
}
