/*
 * Decides whether this tab entry may be shown and builds its page. isAllowed tries its checks in a
 * fixed order, and the first one that matches returns false after logging; only when none match
 * does the answer depend on TabHelper finding a tab. getListener configures the home feed
 * provider, if one is found, before returning the page.
 */
package app.feed.tabs.entries

import app.core.base.binding.DiskLruCacheManager
import app.binding.AppInitializer
import app.page.observable.PageObservable
import app.tabs.TabHelper
import app.deeplink.ServiceLocator
import app.home.api.HomeFeedProvider
import app.crypto.base64.Base64KeyDecoder
import app.infra.platform.common.component.holder.AppComponentHolder
import app.infra.platform.common.log.printer.LogKey
import cn.roandroidqc.dllctsaio.R
import sdk.core.api.ads.PlatformAd
import androidx.fragment.app.Fragment
import app.crypto.base64.StringDecoder

class SimpleFeedTab : AccountItem() {
    override fun isAllowed(): Boolean {
        // The flag check comes first and only logs at info level, with no mark call.
        return if (AppInitializer.isFlagEnabled()) {
            LogKey.getLogger(StringDecoder.decode(byteArrayOf(), 49))
                .info(StringDecoder.decode(byteArrayOf(), 201))
            false
        } else if (DiskLruCacheManager.checkDbaPermission(
                AppComponentHolder.baseAppComponent.getApplication()
            )
        ) {
            // Each later blocking branch calls a DiskLruCacheManager mark method with 3 before
            // composing its log line.
            DiskLruCacheManager.markPermissionBlocked(3)
            val prefix = Base64KeyDecoder.decryptBase64(byteArrayOf(), 151)
            // the suffix is stored XOR-chained and decoded in place
            val bs = byteArrayOf()
            // Decoding runs from the last byte down, so each byte is XORed with its neighbour's
            // still-stored value; the first byte has no neighbour and takes a fixed key instead.
            // Stored [a, b, c] with key k become [a^k, b^a, c^b].
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 189).toByte()
            LogKey.log(prefix + String(bs, Charsets.UTF_8))
            false
        } else if (DiskLruCacheManager.isFeatureEnabled()) {
            DiskLruCacheManager.markFeatureBlocked(3)
            val prefix = StringDecoder.decode(byteArrayOf(), 151)
            val bs = byteArrayOf()
            // Same in-place chain, with its own key for the first byte.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 246).toByte()
            LogKey.log(prefix + String(bs, Charsets.UTF_8))
            false
        } else if (DiskLruCacheManager.isTargetProcess()) {
            DiskLruCacheManager.markProcessBlocked(3)
            val prefix = Base64KeyDecoder.decryptBase64(byteArrayOf(), 7)
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 17).toByte()
            LogKey.log(prefix + String(bs, Charsets.UTF_8))
            false
        } else {
            (TabHelper.findTabByType(StringDecoder.decode(byteArrayOf(), 98)) != null)
        }
    }

    override fun getListener(): PlatformAd<Fragment> {
        val homeFeedComponent = ServiceLocator
            .navigate(StringDecoder.decode(byteArrayOf(), 148)) as HomeFeedProvider?
        if (homeFeedComponent != null) {
            homeFeedComponent.useSimpleFeedStyle(true)
        }
        return PageObservable(StringDecoder.decode(byteArrayOf(), 59))
    }

    override fun getType() = 800

    override fun isEnabled() = true

    override fun getPriority() = R.drawable.kse
}
