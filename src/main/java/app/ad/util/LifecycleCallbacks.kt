/*
 * Implements the transition listener so that several lifecycle steps decode a message from bytes
 * and pass it to EventDispatcher.reportError. The decoding walks the array from its last index
 * down, then fixes byte zero with a per-method key. onPrepare also switches off a context that is
 * a KotsHost. Entering content opens an ad through AdLauncher, and leaving content reports the
 * item through AdLauncher.trackEvent.
 */
package app.ad.util

import android.content.Context
import app.ad.slot.AdRequest
import app.binding.EventDispatcher
import app.kots.tracker.KotsHost
import app.ui.transition.model.ContentItem
import app.ui.transition.model.TransitionListener

class LifecycleCallbacks : TransitionListener {
    override fun onAttach(context: Context, request: AdRequest) {
    }

    override fun onCreate() {
        // XOR-chained decoding of an embedded message
        val bytes = byteArrayOf()
        // Going from the top index down means each byte is XORed with its neighbour before that
        // neighbour changes. For two bytes [a, b] the result is [a xor 125, b xor a].
        for (index in 22 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 125).toByte()
        // The decoded bytes become a String in a charset taken from a helper field, and that
        // String is what gets reported.
        EventDispatcher.reportError(String(bytes, ooOOoOO.o00O0o.oOoo0o0O.o000ooO0))
    }

    override fun onPrepare(context: Context, request: AdRequest) {
        // XOR-chained decoding of an embedded message
        val bytes = byteArrayOf()
        for (index in 19 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 198).toByte()
        EventDispatcher.reportError(String(bytes, ooOOoOO.o00O0o.oOoo0o0O.o000ooO0))
        // Only a context that implements KotsHost is turned off; any other context passes through
        // unchanged.
        if (context is KotsHost) {
            context.setEnabled(false)
        }
    }

    override fun onStart(context: Context, request: AdRequest) {
        // XOR-chained decoding of an embedded message
        val bytes = byteArrayOf()
        for (index in 18 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 130).toByte()
        EventDispatcher.reportError(String(bytes, ooOOoOO.o00O0o.oOoo0o0O.o000ooO0))
    }

    override fun setEnabled(enabled: Boolean) {
        // A report is made only when enabling; a call with false does nothing.
        if (enabled) {
            // XOR-chained decoding of an embedded message
            val bytes = byteArrayOf()
            for (index in 23 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 181).toByte()
            EventDispatcher.reportError(String(bytes, ooOOoOO.o00O0o.oOoo0o0O.o000ooO0))
        }
    }

    override fun onResume() {
    }

    override fun onPause() {
        // XOR-chained decoding of an embedded message
        val bytes = byteArrayOf()
        for (index in 21 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 108).toByte()
        EventDispatcher.reportError(String(bytes, ooOOoOO.o00O0o.oOoo0o0O.o000ooO0))
    }

    override fun onDestroy() {
    }

    override fun onEnter(context: Context, request: ContentItem) {
        // The ContentItem is not used here; every entry opens an ad for the given context.
        AdLauncher.openAd(context)
    }

    override fun onExit(context: Context, request: ContentItem) {
        // Leaving content hands the item to trackEvent with a label built by a helper call.
        AdLauncher.trackEvent(request,
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 184))
    }
}
