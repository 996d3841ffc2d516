/*
 * Builds the fragment for an ad-gated flow step. It resolves a placement from the rule name,
 * reports whether an ad is ready for it, and then either returns an ad video fragment or starts a
 * load and fails. When a fragment is returned, an ActionCallback is attached to it: ad events
 * become dispatched events tagged with the flow path's param, and a click runs the step's action.
 * The flow path is derived once from the route request and shared by the report, the fragment and
 * the callback.
 */
package app.ad.plaque.flow.fragment

import androidx.fragment.app.Fragment
import ad.loader.core.AdLoader
import ad.loader.core.AdLoader2
import ads.config.model.Settings2
import app.ad.slot.AdStatusObserver
import app.binding.EventDispatcher
import app.flow.launch.route.FragmentRoute
import app.flow.launch.route.RouteResolver.RouteRequest
import app.monitor.receiver.KeyResolver
import app.action.Action
import app.storage7.EventReporter
import app.ui.launch.config.FragmentLauncher
import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.gg.pipe.AdsException
import support.text.TextDecoder
import app.util.ByteDecoderUtil

internal class FlowPickerFactory(
    private val host2: RouteRequest,
) : FragmentRoute {

    /**
     * Converted on first use and then cached, so every createFragment call on this instance reuses
     * the same FlowPath.
     */
    private val flowPath = lazy { host2.toFlowPath() }

    override fun createFragment(
        rule: Settings2.Rule,
        action: Action,
    ): Fragment {
        // A rule name that resolves to null gives an empty placement id, which still goes through
        // the ready check and the report.
        val placementId = KeyResolver.resolve(rule.name) ?: ""
        val loader      = AdLoader.instance
        val adReady     = loader.isReady(placementId)
        val flowKey     = flowPath.value.flowKey

        val rawObj  = AdLoader2.instance.findResult(placementId)
        // Falls back to a fixed decoded label when the loader has no result for this placement.
        val rawType = rawObj?.type ?: TextDecoder.decode(byteArrayOf(), 106)
        val action1 = if (adReady) TextDecoder.decode(byteArrayOf(), 195) else TextDecoder.decode(byteArrayOf(), 34)
        EventReporter
            .reportEvent(flowKey, action1, placementId, rawType, TextDecoder.decode(byteArrayOf(), 169))

        return if (adReady) {
            val path = flowPath.value
            UnlockAdVideoFragment.newInstance(
                placementId,
                ActionCallback(action, path),
                path,
            )
        } else {
            // When no ad is ready, a load is requested and the action is run, then AdsException is
            // thrown, so callers get no fragment and must handle the exception.
            loader.load(placementId)
            action.run()
            throw AdsException(
                211,
                ByteDecoderUtil.decodeString(
                    byteArrayOf(),
                    114,
                    ByteDecoderUtil.createBuilder(placementId),
                ),
            )
        }
    }

    override fun dispatch(launcher: FragmentLauncher) {
        launcher.mode             = 1
        launcher.addToBackStack   = false
        launcher.animated         = true
        launcher.replaceExisting  = false
    }


    /** Forwards ad callback events to [EventDispatcher] and to [Action]. */
    private class ActionCallback(
        private val action: Action,
        private val flowPath: FlowPath,
    ) : AdStatusObserver() {

        override fun handleReady()   { EventDispatcher.dispatchEvent(xorDecode(byteArrayOf(), 219), flowPath.param) }
        override fun handleClicked() { action.run() }
        override fun handleFailed()  { EventDispatcher.dispatchEvent(xorDecode(byteArrayOf(), 159), flowPath.param) }
        override fun handleClosed()  { EventDispatcher.dispatchEvent(xorDecode(byteArrayOf(), 61), flowPath.param) }
    }
}

/** Reverses the chained XOR of inline string data: each byte is XORed with its predecessor, the first one with [key]. */
internal fun xorDecode(bytes: ByteArray, key: Int): String {
    // Walks from the end down so each byte is XORed with a predecessor that is still encoded. For
    // bytes [1, 3] and key 5, 3 xor 1 = 2, then 5 xor 1 = 4, giving [4, 2].
    for (i in bytes.size - 1 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (key xor bytes[0].toInt()).toByte()
    return String(bytes, Charsets.UTF_8)
}
