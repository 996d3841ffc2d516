/*
 * Opens a routed page from the About screen. It turns off ActivityTracker auto-finish, then runs
 * in the fragment's coroutine scope. There it builds a key=value string from the app id, project
 * id and lsn, base64url-encodes it, and navigates through ServiceRouter with a path built from
 * that encoded value.
 */
package app.about.feed

import app.cache2.AppProxy
import app.debug.log.Logger
import app.lifecycle3.ActivityTracker
import app.util.ByteDecoderUtil
import app.util.task.TaskQueue
import app.web.client.ServiceRouter
import com.vellafen.openlib.ui.about.AboutFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString
import strings.codec.ByteStringDecoder

class OpenFeedRunnable(private val fragment: AboutFragment) : Runnable {

    override fun run() {
        ActivityTracker.instance().autoFinish = false
        fragment.scope.launch {
            val dispatcher = Dispatchers.Default
            val params: List<Pair<String, String>> = listOf(
                ByteStringDecoder.decode(byteArrayOf(), 219) to AppProxy.getAppId(),
                ByteStringDecoder.decode(byteArrayOf(), 54) to AppProxy.getProjectId(),
                ByteStringDecoder.decode(byteArrayOf(), 192) to AppProxy.getLsn(),
            )

            // Each pair becomes name=value, and the pairs are joined by a decoded separator. For
            // example, ids A, P and L give three fields in that fixed order.
            val appState = params
                .map { param ->
                    "${param.first}=${param.second}"
                }
                .joinToString(separator = ByteStringDecoder.decode(byteArrayOf(), 248)) { it }

            // Logging runs only when TaskQueue.isLoggable(1) allows it, and the same check guards
            // the log of the encoded value.
            if (TaskQueue.isLoggable(1)) {
                Logger.Reporter.log(ByteDecoderUtil.appendDecoded(byteArrayOf(), 192, StringBuilder(), appState)?.toString())
            }

            // base64
            val enId = appState.toByteArray(Charsets.UTF_8).toByteString().base64Url()

            if (TaskQueue.isLoggable(1)) {
                Logger.Reporter.log(ByteDecoderUtil.concatDecoded(byteArrayOf(), 99, StringBuilder(), enId)?.toString())
            }

            // The route path comes from a decoded string combined with enId by ByteDecoderUtil.
            val path = ByteDecoderUtil.appendDecoded(byteArrayOf(), 12, StringBuilder(), enId)

            ServiceRouter.navigate(
                fragment.context, ServiceRouter.RouteRequest(
                    path = path,

                    group = ByteStringDecoder.decode(byteArrayOf(), 47),
                    action = ByteStringDecoder.decode(byteArrayOf(), 195),
                )
            )
        }
    }
}
