/*
 * Reacts to the privacy toggle, and a restricted AppProxy state only logs an error. Switching it
 * off builds an event name from a byte array and tracks it with one decoded key and value pair. It
 * then runs an EventReceiver check. Switching it on does nothing.
 */
package app.appcallback

import app.Logger
import app.crypto.base64.StringDecoder
import app.web.callback.ToggleCallback
import app.cache2.AppProxy
import app.binding.EventDispatcher
import app.battery2.EventReceiver
import app.text.codec.EncodedStringResolver

class PrivacyListener : ToggleCallback {

    override fun onToggled(which: Boolean) {
        if (AppProxy.INSTANCE.isRestricted()) {
            Logger.e(StringDecoder.decode(byteArrayOf(), 78), StringDecoder.decode(byteArrayOf(), 228))
            return
        }
        if (!which) {
            // The event name is decoded in place: each byte is xored with the one before it
            val bytes = byteArrayOf()
            var i = 13
            // The loop goes from index 13 down to 1, so each lower byte is read before it is
            // changed itself.
            while (i >= 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                i--
            }
            // Byte 0 has no byte before it, so it is xored with the constant 0xAB instead.
            bytes[0] = (0xAB xor bytes[0].toInt()).toByte()
            val info = String(bytes, Charsets.UTF_8)
            val p1 = EncodedStringResolver.decode(byteArrayOf(), 2)
            EventDispatcher.trackEvent(
                info, mapOf(p1 to StringDecoder.decode(byteArrayOf(), 120)))
            EventReceiver.getInstance().performCheck()
        }
    }
}
