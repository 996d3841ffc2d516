/*
 * Implements the transition listener so that only onPrepare and onStart do work besides entering
 * and leaving content. Each of those two decodes a message with the same backward XOR chain, using
 * its own length and key, and reports it through EventDispatcher. Entering content opens an ad,
 * and leaving it tracks the item through AdLauncher. Every other callback is empty.
 */
package app.ad.util

import android.content.Context
import app.ad.slot.AdRequest
import app.binding.EventDispatcher
import app.ui.transition.model.ContentItem
import app.ui.transition.model.TransitionListener

class ReceiverCallbacks : TransitionListener {
    override fun onAttach(context: Context, request: AdRequest) {
    }

    override fun onCreate() {
    }

    override fun onPrepare(context: Context, request: AdRequest) {
        // XOR-chained decoding of an embedded message
        val bytes = byteArrayOf()
        // Each byte from index 12 down to 1 is XORed with the byte before it, and then byte zero
        // is XORed with 249.
        for (index in 12 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 249).toByte()
        EventDispatcher.reportError(String(bytes, ooOOoOO.o00O0o.oOoo0o0O.o000ooO0))
    }

    override fun onStart(context: Context, request: AdRequest) {
        // XOR-chained decoding of an embedded message
        val bytes = byteArrayOf()
        for (index in 11 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 28).toByte()
        EventDispatcher.reportError(String(bytes, ooOOoOO.o00O0o.oOoo0o0O.o000ooO0))
    }

    override fun setEnabled(enabled: Boolean) {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onDestroy() {
    }

    override fun onEnter(context: Context, request: ContentItem) {
        // The ContentItem plays no part; every entry opens an ad for the context.
        AdLauncher.openAd(context)
    }

    override fun onExit(context: Context, request: ContentItem) {
        // The same helper call as in LifecycleCallbacks builds the label passed with the item.
        AdLauncher.trackEvent(request,
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 184))
    }
}
