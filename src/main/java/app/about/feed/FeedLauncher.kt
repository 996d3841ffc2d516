/*
 * When run, reads three identifiers from AppInitializer inside the fragment's lifecycle scope,
 * pairs each with a decoded key as key=value text, joins the pairs into one string,
 * Base64url-encodes its bytes and hands ServiceRouter.navigate a RouteRequest built around that
 * encoding. Both the joined and the encoded forms are logged only when AdLogUtil.isLoggable(1)
 * holds. Because the coroutine belongs to the fragment's lifecycle, it is cancelled if the
 * fragment is destroyed before it finishes.
 */
package app.about.feed

import androidx.lifecycle.lifecycleScope
import app.stats.launch.CoreManager
import app.crypto.base64.StringDecoder
import app.feed.api.callback.AdLogUtil
import app.web.client.ServiceRouter
import app.log3.LogManager
import app.util.bytes2.concat.BuilderStringDecoder
import kotlinx.coroutines.launch
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0
import okio.ByteString.Companion.toByteString

class FeedLauncher(private val fragment: AboutFragment) : Runnable {
    override fun run() {
        CoreManager.getCoreManager()
        fragment.lifecycleScope.launch {
            val params = listOf(
                oO0OOOO0.oOo00OO(byteArrayOf(), 232) to app.binding.AppInitializer.appId,
                StringDecoder.decode(byteArrayOf(), 73) to app.binding.AppInitializer.projectId,
                oO0OOOO0.oOo00OO(byteArrayOf(), 169) to app.binding.AppInitializer.lsn
            )

            val ts = params.map { (k, v) ->
                "$k=$v"
            }.joinToString(StringDecoder.decode(byteArrayOf(), 91)) {
                it
            }
            if (AdLogUtil.isLoggable(1))
                LogManager.debug(BuilderStringDecoder.appendDecoded(byteArrayOf(), 76, StringBuilder(), ts))


            // toByteArray uses the default charset (UTF-8 on Android), then okio encodes with the
            // URL-safe Base64 alphabet so the text can be embedded in a route string.
            val secrets = ts.toByteArray().toByteString().base64Url()
            if (AdLogUtil.isLoggable(1))
                LogManager.debug(BuilderStringDecoder.concatDecoded(byteArrayOf(), 92, StringBuilder(), secrets))

            ServiceRouter.navigate(
                fragment.context,
                ServiceRouter.RouteRequest(
                    BuilderStringDecoder.appendDecoded(byteArrayOf(), 79, StringBuilder(), secrets),
                    StringDecoder.decode(byteArrayOf(), 190),
                    StringDecoder.decode(byteArrayOf(), 145)
                )
            )
        }
    }
}
