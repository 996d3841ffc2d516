/*
 * Reacts to ActionListener callbacks by sending events to EventSink and recording values in the
 * primary console prefs. Success and error results are formatted with ValueFormatter and
 * dispatched under a name rebuilt at call time from a byte table. Title changes and destruction
 * both record a string and track it. The other callbacks do nothing.
 */
package app.feed.model

import app.router.EventSink
import app.feed.console.ConsoleBinding
import base.util.StampProvider
import app.feed.model.ActionListener

class EventTracker(key: String) : ActionListener {

    override fun onSuccess(result: Any?) {
        // in-place XOR decoding of the event name
        val bs = byteArrayOf()
        // The loop runs from the last index down, so each byte is combined with its neighbour's
        // original value before that neighbour is itself changed.
        for (i in 11 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 28).toByte()
        EventSink.dispatchEvent(String(bs, Charsets.UTF_8), ValueFormatter.format(result))
    }

    override fun onError(error: Any?) {
        val bs = byteArrayOf()
        for (i in 12 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 249).toByte()
        EventSink.dispatchEvent(String(bs, Charsets.UTF_8), ValueFormatter.format(error))
    }

    /**
     * StampProvider.current() is read separately for the record and for the tracked event, so the
     * two calls can see different stamps.
     */
    override fun onTitleChanged(title: String) {
        ConsoleBinding.primaryPrefs().record(StampProvider.current())
        EventSink.trackEvent(StampProvider.current())
    }

    override fun onDestroy() {
        val prefs = ConsoleBinding.primaryPrefs()
        val bs = byteArrayOf()
        for (i in 14 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 76).toByte()
        prefs.record(String(bs, Charsets.UTF_8))
        val bs1 = byteArrayOf()
        for (i in 14 downTo 1) {
            bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
        }
        bs1[0] = (bs1[0].toInt() xor 76).toByte()
        EventSink.trackEvent(String(bs1, Charsets.UTF_8))
    }

    override fun onShown() {
    }

    override fun onClicked() {
    }

    override fun onMessage(message: String) {
    }

    override fun onClosed() {
    }
}
