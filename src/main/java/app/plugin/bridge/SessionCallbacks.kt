/*
 * Implements the AdLifecycle callbacks by turning them into analytics events through
 * EventDispatcher. initialize sends one event whose map pairs decoded keys with the config's
 * title, a unit name chosen from the type and tag count, the parent id or a default, the label,
 * and a fixed unit type. setActive sends an on/off value, while show and hide track decoded names,
 * and show also clears a KotsHost flag. load hands the context to ResumeGuard, and the other
 * callbacks have empty bodies.
 */
package app.plugin.bridge

import android.content.Context
import ads.display.model.AdConfig
import ads.display.model.AdLifecycle
import app.ui.host.model.entry.RequestConfig
import app.binding.EventDispatcher
import app.crypto.base64.StringDecoder
import support.text.TextDecoder
import app.feed.api.callback.AdLogUtil
import app.kots.KotsHost

class SessionCallbacks : AdLifecycle {

    override fun initialize(context: Context, config: AdConfig) {
        // Type 1 configs pick between two names by tag count: three or more tags, e.g. 3, give the
        // first, while null or fewer tags, e.g. 2, give the second. Any other type gets a third
        // name.
        val unitName = if (config.type == 1) {
            val t = config.tags
            if ((t ?: emptyList<String>()).size >= 3) {
                TextDecoder.decode(byteArrayOf(), 105)
            } else {
                TextDecoder.decode(byteArrayOf(), 247)
            }
        } else {
            TextDecoder.decode(byteArrayOf(), 253)
        }
        val event = StringDecoder.decode(byteArrayOf(), 183)
        val adId = StringDecoder.decode(byteArrayOf(), 100)
        val title = config.title.toString()
        val unitNameKey = TextDecoder.decode(byteArrayOf(), 121)
        val tagString = TextDecoder.decode(byteArrayOf(), 28)
        // A null parent falls back to a decoded default, so this entry is still a string.
        val parentId = config.parent?.id ?: StringDecoder.decode(byteArrayOf(), 91)
        val providerKey = TextDecoder.decode(byteArrayOf(), 111)
        val label = config.label
        val formatKey = StringDecoder.decode(byteArrayOf(), 152)
        val unitType = TextDecoder.decode(byteArrayOf(), 68)
        val pairs = mutableMapOf(
            adId to title,
            unitNameKey to unitName,
            tagString to parentId,
            providerKey to label,
            formatKey to unitType
        )
        EventDispatcher.dispatchEvent(event, pairs)
    }

    override fun setActive(active: Boolean) {
        // The same decoded string is used as both the event name and the only map key. Its value
        // is one of two decoded strings chosen by active.
        EventDispatcher.dispatchEvent(
            StringDecoder.decode(byteArrayOf(), 174),
            AdLogUtil.mapOf(
                StringDecoder.decode(byteArrayOf(), 174) to
                        if (active) StringDecoder.decode(byteArrayOf(), 251)
                        else TextDecoder.decode(byteArrayOf(), 140)
            )
        )
    }

    override fun show(context: Context, config: RequestConfig) {
        val bs = byteArrayOf()
        // Reverses the chained XOR encoding of the byte array.
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (11 xor bs[0].toInt()).toByte()
        EventDispatcher.track(String(bs, Charsets.UTF_8))
        // Only KotsHost contexts have the flag cleared; other contexts are only tracked.
        if (context is KotsHost) {
            (context as KotsHost).setFlag(false)
        }
    }

    override fun hide(context: Context, config: RequestConfig) {
        val bs = byteArrayOf()
        // Reverses the chained XOR encoding of the byte array.
        for (i in 18 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 157).toByte()
        EventDispatcher.track(String(bs, Charsets.UTF_8))
    }

    override fun load(context: Context, config: AdConfig) {
        // Loading sends no event here; ResumeGuard decides whether anything is launched.
        ResumeGuard.showDialogIfResumed(context)
    }

    /**
     * This and the following hooks have empty bodies, so calling them has no effect.
     */
    override fun onCreate() {
    }

    override fun recycle() {
    }

    override fun onResume() {
    }

    override fun bind(context: Context, config: RequestConfig) {
    }

    override fun onDestroy() {
    }
}
