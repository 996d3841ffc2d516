/*
 * Shows an embedded ad inside a view group handed over by the embed adapter, but only after
 * checking that the group's context leads to an activity. The handler pads inner embeds and asks
 * the shared AdLoader to show the ad into a wrapped host. It passes a CloseListener as the
 * callback, which closes the caller's Closeable when the ad closes and reports errors and
 * failures.
 */
package app.ads.sdk.feature.embed.web

import android.view.ViewGroup
import app.binding.EventDispatcher
import app.battery2.StringKeys
import app.base.platform.lib.ui.component.ActivityComponent
import app.feed.api.callback.AdLogger
import app.core.values.ValueConsumer
import app.ads.lib.loader.core.AdCore.AdResult
import ad.loader.core.AdLoader
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.ui.host.impl.HostFactory
import support.text.TextDecoder
import com.vig.ads.embed.EmbedAdDisplayAdapter
import app.crypto.base64.StringDecoder
import java.io.Closeable

class EmbedDisplayHandler :
    EmbedAdDisplayAdapter.DisplayHandler {


    override fun display(
        group: ViewGroup,
        closeable: Closeable?,
        type: EmbedAdDisplayAdapter.EmbedAdType
    ) {

        // Without an activity behind the context no ad is shown. The context's class name is
        // appended to the report so the host that failed can be told apart.
        if (AdLogger.findActivity(group.context) == null) {
            StringKeys.instance.primaryPrefsCopy.report(StringDecoder.decode(byteArrayOf(), 38) + group.context?.javaClass?.name)
            return
        }

        // Inner embeds get the same horizontal inset on the left and right and none on top or
        // bottom. Bottom boxes keep whatever padding they already have.
        if (type == EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED) {
            group.setPadding(ActivityComponent.createPopupGroup(), 0, ActivityComponent.createPopupGroup(), 0)
        }
        // decode the obfuscated key in place
        val keyBytes = byteArrayOf()
        for (i in 8 downTo 1) {
            keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
        }
        keyBytes[0] = (115 xor keyBytes[0].toInt()).toByte()
        val key = String(keyBytes, Charsets.UTF_8)
        // The ad is requested from the shared loader instance. The closeable goes into the
        // callback, so closing the ad also closes it.
        AdLoader.getInstance()
            .showAd(
                key,
                HostFactory.wrap(group),
                callback = CloseListener<Any>(closeable)
            )


    }


    class CloseListener<T>(private val closeable: Closeable?) : ValueConsumer<T> {
        override fun accept(result: T) {
            // The callback value must be an AdResult; any other type makes this cast throw before
            // a status is checked.
            val adResult = result as AdResult<*>
            when (adResult.status) {
                // Only CLOSE touches the closeable, and a null closeable makes this step do
                // nothing.
                AdStatus.CLOSE -> {
                    closeable?.close()
                }

                // ERROR is reported in two places, the preference reporter and the event
                // dispatcher. FAIL below goes only to the dispatcher, and every other status is
                // ignored.
                AdStatus.ERROR -> {
                    StringKeys.instance.primaryPrefsCopy.report(TextDecoder.decode(byteArrayOf(), 78))
                    // decode the obfuscated message in place
                    val bytes = byteArrayOf()
                    for (i in 16 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 171).toByte()
                    EventDispatcher.reportError(String(bytes, Charsets.UTF_8))
                }

                AdStatus.FAIL -> {
                    // decode the obfuscated message in place
                    val bytes = byteArrayOf()
                    for (i in 17 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 188).toByte()
                    EventDispatcher.reportError(String(bytes, Charsets.UTF_8))
                }

                else -> {}
            }
        }
    }
}
