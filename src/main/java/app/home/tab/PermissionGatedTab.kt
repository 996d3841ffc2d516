/*
 * Defines an open tab item with type 3 whose visibility comes from a chain of checks. isVisible
 * asks AppProxy first and then tries three ReportThrottle predicates in a fixed order. Whichever
 * predicate holds first makes a report call and a log call, and the tab stays hidden. Only when
 * every check fails does a TabUtils lookup decide visibility. The other overrides decode fixed
 * values on demand.
 */
package app.home.tab

import androidx.fragment.app.Fragment
import app.cache2.ReportThrottle
import app.binding.EventDispatcher
import app.cache2.AppProxy
import app.fragment.route.RouteFragmentObservable
import app.platform.support.core.di.holder.AppHolder
import app.platform.support.core.logging.output.Logger
import app.tab.model.TabItem
import app.tabs.TabUtils
import app.text.codec.EncodedStringResolver
import cn.roandroidqc.dllctsaio.R
import app.crypto.base64.StringDecoder

open class PermissionGatedTab : TabItem() {
    // Visible only when the app cannot start, none of the three checks match and the lookup finds an entry.
    override fun isVisible(): Boolean {
        // When the app can start, the tab only logs through a tagged Logger and falls through to
        // return false.
        if (AppProxy.canStart()) {
            Logger.withTag(StringDecoder.decode(byteArrayOf(), 98))
                .log(StringDecoder.decode(byteArrayOf(), 16))
        } else {
            // The context is fetched only on this path, because just the device check needs it.
            val context = AppHolder.baseAppComponent.getContext()
            // The checks are tried in order and the first match wins, so the later predicates run
            // only when the earlier ones fail.
            if (ReportThrottle.isDeviceAllowed(context)) {
                // Each matching branch passes 4 to a different reporter method before logging.
                ReportThrottle.reportAdEvent(4)
                val prefix = EncodedStringResolver.resolve(byteArrayOf(), 137)
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 197).toByte()
                Logger.logMessage("$prefix${String(bs, Charsets.UTF_8)}")
            } else if (ReportThrottle.isFeatureEnabled()) {
                // This runs only when the device check returned false and the feature flag is on.
                ReportThrottle.reportStartup(4)
                val prefix = StringDecoder.decode(byteArrayOf(), 89)
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 183).toByte()
                Logger.logMessage("$prefix${String(bs, Charsets.UTF_8)}")
            } else if (ReportThrottle.isManufacturerMatch()) {
                // This is reached only when both earlier checks were false.
                ReportThrottle.reportSessionEvent(4)
                val prefix = StringDecoder.decode(byteArrayOf(), 58)
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 209).toByte()
                Logger.logMessage("$prefix${String(bs, Charsets.UTF_8)}")
            } else {
                // This is the only path that can make the tab visible, and only when the lookup
                // returns a non-null tab.
                val tab = TabUtils.findTabByType(StringDecoder.decode(byteArrayOf(), 221))
                return tab != null
            }
        }
        // This return is shared by the canStart branch and all three matching branches, so each of
        // them hides the tab.
        return false
    }

    override fun registerTab() {
        EventDispatcher.reportError(EncodedStringResolver.resolve(byteArrayOf(), 201))
    }

    override fun getTitle() = StringDecoder.decode(byteArrayOf(), 34)

    override fun getFragmentProvider() = RouteFragmentObservable(StringDecoder.decode(byteArrayOf(), 167))

    /**
     * This type value is fixed and does not depend on the visibility result.
     */
    override fun getType() = 3

    override fun createFragment(): Fragment? {
        return null
    }

    override fun getResId() = R.drawable.f0k
}
