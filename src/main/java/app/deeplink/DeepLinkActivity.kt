/*
 * Routes an incoming link by the path of its intent data. A missing or empty path is logged and
 * the activity closes. Paths with fewer than three slash-separated segments go to the TextReplacer
 * resolver, whose callback navigates through ARouter only when it returns a non-empty URL. Longer
 * paths match their second segment against the DeepLinkAd positions, and a match opens a fixed
 * route that receives that position and the third segment.
 */
package app.deeplink

import app.base.kit.common.core.activity.WebHostActivity
import app.base.kit.common.core.data.EventTracker
import app.base.kit.common.support.log.Logs
import app.text.TextReplacer
import app.crypto.base64.StringDecoder
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.kt.ARouterContext
import com.tz.gg.kits.deeplink.DeepLinkAd
import text.codec.cipher.impl.StringCipher

class DeepLinkActivity : WebHostActivity() {

    companion object {}

    override fun onCreate() {
        val path = intent.data?.path
        if (path == null || path.isEmpty()) {
            Logs.tag(StringCipher.decode(byteArrayOf(), 81))
                .e(StringDecoder.decode(byteArrayOf(), 155))
            finish()
            return
        }
        Logs.tag(StringCipher.decode(byteArrayOf(), 81))
            .i(StringCipher.decode(byteArrayOf(), 85) + path)
        // With limit 0 the empty leading part is kept, so "/a/b" yields ["", "a", "b"] and indexes
        // 1 and 2 hold the first two path parts.
        val segments = path.split("/", ignoreCase = false, limit = 0)
        // For example, "/a" yields ["", "a"], which has size 2.
        if (segments.size < 3) {
            // 路径段不足时交给解析器换取跳转地址
            TextReplacer.holder.get().resolve(path) { url ->
                if (url.isNotEmpty()) {
                    EventTracker.instance.put(StringCipher.decode(byteArrayOf(), 113), true)
                    val context = ARouterContext(this)
                    val postcard: Postcard = context.router.build(url)
                    // The activity finishes before navigation starts, and the route is opened from
                    // the wrapper's baseContext.
                    finish()
                    postcard.navigation(context.baseContext)
                } else {
                    finish()
                }
            }
            return
        }
        Logs.tag(StringCipher.decode(byteArrayOf(), 81))
            .i(
                StringDecoder.decode(byteArrayOf(), 46) + segments[1] +
                        StringDecoder.decode(byteArrayOf(), 70) + segments[2]
            )
        // Takes the first enum entry whose position equals the segment, or null if none matches.
        val ad = DeepLinkAd.values().find { it.position == segments[1] }
        if (ad != null) {
            ARouter.getInstance()
                .build(StringCipher.decode(byteArrayOf(), 175))
                .withString(StringCipher.decode(byteArrayOf(), 252), ad.position)
                .withString(StringDecoder.decode(byteArrayOf(), 193), segments[2])
                .navigation()
            finish()
        } else {
            // An unknown position logs the full path and closes the activity without navigating.
            Logs.tag(StringCipher.decode(byteArrayOf(), 81))
                .i(StringCipher.decode(byteArrayOf(), 50) + path)
            finish()
        }
    }
}
