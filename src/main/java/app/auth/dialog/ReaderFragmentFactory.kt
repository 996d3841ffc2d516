/*
 * Builds a GamePushFragment for a reader request: the source's slot config supplies four URLs, the
 * app id, the joined key and the item map, which go with the source's channel and extra into a
 * type-100 RedPackInfo stored in the fragment's arguments. A consumer finishes the callback once
 * the fragment's reported count is zero or below. attach sets one active, non-retrying report
 * attempt.
 */
package app.auth.dialog

import android.os.Bundle
import app.ad.config.AdView
import app.crypto.base64.StringDecoder
import androidx.fragment.app.Fragment
import app.home.api.SenseCallback
import app.net.route.RequestHandler
import app.net.route.RouteFactory
import app.nav.router.RedPackInfo
import scenes.report.config.ReportConfig

class ReaderFragmentFactory(val source: RouteFactory.Source) : RequestHandler {
    override fun handle(args: AdView.ReaderArgs, callback: SenseCallback): Fragment {
        val slot = source.config()
        val payload = RedPackInfo(
            type = 100,
            isLocked = args.isClosed(),
            channel = source.channel
        ).apply {
            url1 = slot.getUrlAt(1)
            url2 = slot.getUrlAt(2)
            url3 = slot.getUrlAt(3)
            url4 = slot.getUrlAt(4)
            appId = slot.appId
            // Runs before joinedKey and toMap are read below.
            slot.parseIfNeeded()
            joinedKey = slot.joinedKey
            items = slot.toMap()
            extra = source.extra
        }
        val consumer = EmptyCheckConsumer<Any>(callback)
        val bundle = Bundle()
        bundle.putParcelable(StringDecoder.decrypt(byteArrayOf(), 169), payload)
        val fragment = GamePushFragment()
        fragment.arguments = bundle
        fragment.countListener = consumer
        return fragment
    }

    override fun attach(config: ReportConfig) {
        config.maxRetries = 1
        config.active = true
        config.canRetry = false
    }
}
