/*
 * Adapts the AdLifecycle callbacks into tracking calls. Initialize and show each record one event
 * name rebuilt from a byte array. Bind sends a detailed event built from the AdConfig, and hide
 * defers to ResumeGuard. The other callbacks do nothing.
 */
package app.plugin.bridge

import android.content.Context
import app.deeplink.EventTracker
import app.crypto.base64.Base64KeyDecoder
import ads.display.model.AdConfig
import ads.display.model.AdLifecycle
import app.plugin.core.ads.page.content.model.AdRequest
import app.crypto.base64.StringDecoder

internal class AdListener : AdLifecycle {

    override fun recycle() = Unit

    override fun setActive(active: Boolean) = Unit

    override fun initialize(host: Context, lo: AdRequest) {
        // Decodes the event name in place.
        val bytes = byteArrayOf()
        // Runs from the last byte down so that each byte is XORed with its predecessor while that
        // predecessor still holds its stored value. The first byte is then XORed with a constant.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (198 xor bytes[0].toInt()).toByte()
        EventTracker.track(String(bytes, Charsets.UTF_8))
    }

    override fun load(host: Context, lo: AdRequest) = Unit

    override fun show(host: Context, lo: AdRequest) {
        // Decodes the event name in place.
        val bytes = byteArrayOf()
        // Uses the same backward XOR chain as initialize, but over a fixed index range and with a
        // different constant for the first byte.
        for (i in 11 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 95).toByte()
        EventTracker.track(String(bytes, Charsets.UTF_8))
    }

    override fun hide(host: Context, lo: AdConfig) {
        // Passes the host context to ResumeGuard, which decides whether to show the dialog.
        ResumeGuard.showDialogIfResumed(host)
    }

    override fun bind(host: Context, lo: AdConfig) {
        // Type 1 with three or more tags picks one name, and null tags count as zero. Type 1 with
        // two tags picks the second, and any other type picks the third.
        val eventType = if (lo.type == 1) {
            if ((lo.tags ?: emptyList()).size >= 3) {
                Base64KeyDecoder.decode(byteArrayOf(), 181)
            } else {
                StringDecoder.decode(byteArrayOf(), 158)
            }
        } else {
            Base64KeyDecoder.decode(byteArrayOf(), 5)
        }
        // The title falls back to a fixed string when either landingUrl or its title is null.
        EventTracker.dispatchEvent(
            Base64KeyDecoder.decode(byteArrayOf(), 37),
            mapOf(
                Pair(Base64KeyDecoder.decode(byteArrayOf(), 155), lo.parent.toString()),
                Pair(
                    StringDecoder.decode(byteArrayOf(), 73),
                    eventType,
                ),
                Pair(
                    StringDecoder.decode(byteArrayOf(), 42),
                    lo.landingUrl?.title ?: StringDecoder.decode(byteArrayOf(), 231),
                ),
                Pair(
                    StringDecoder.decode(byteArrayOf(), 205),
                    lo.label,
                ),
                Pair(
                    StringDecoder.decode(byteArrayOf(), 185),
                    Base64KeyDecoder.decode(byteArrayOf(), 211),
                ),
            ),
        )
    }

    override fun onCreate() = Unit

    override fun onDestroy() = Unit

    override fun onResume() = Unit
}
