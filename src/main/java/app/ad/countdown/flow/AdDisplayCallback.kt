/*
 * Logs every ad result it receives, prefixed with ConfigResponse.binding and a decoded label, then
 * reacts to two statuses by dispatching an event with the handler's event parameters. The status
 * with ordinal 4 also disables the host activity when it implements KotsHost, and every other
 * status is only logged.
 */
package app.ad.countdown.flow

import androidx.fragment.app.FragmentActivity
import codec.bytes.ByteCipher
import app.battery2.StringKeys
import app.binding.EventDispatcher
import app.ads.lib.loader.core.AdCore.AdResult
import app.core.values.ValueConsumer
import app.common.text.TextCipher
import app.kots.tracker.KotsHost

class AdDisplayCallback<T>(
    val handler: ConfigResponse,
    val activity: FragmentActivity
) : ValueConsumer<AdResult> {

    override fun accept(value: AdResult) {
        val reporter = StringKeys.instance.reporter()
        // decoded in place before use
        val bytes = byteArrayOf()
        // The bytes are decoded in place with key 121, so this call must run before they are read
        // into the message below.
        ByteCipher.decode(bytes, 121)
        val message = "${ConfigResponse.binding} ${String(bytes, Charsets.UTF_8)}$value"
        reporter.report(message)

        // statuses are matched by their position in the status enum
        when (value.status.ordinal) {
            3 -> {
                val eventBytes = byteArrayOf()
                val event = TextCipher.decodeToString(eventBytes, 185, eventBytes, Charsets.UTF_8)
                EventDispatcher.dispatchEvent(event, handler.eventParams())
            }
            4 -> {
                val eventBytes = byteArrayOf()
                val event = TextCipher.decodeToString(eventBytes, 114, eventBytes, Charsets.UTF_8)
                EventDispatcher.dispatchEvent(event, handler.eventParams())

                // Activities that are not KotsHost still get the event, but nothing is disabled.
                if (activity is KotsHost) {
                    (activity as KotsHost).setEnabled(false)
                }
            }
            else -> {}
        }
    }
}
