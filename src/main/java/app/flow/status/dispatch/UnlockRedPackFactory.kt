/*
 * Builds the unlock red pack screen for a route and turns ad status changes into events.
 * createFragment derives two placement keys and the route's flow path, then hands
 * UnlockRedPackFragment a status consumer that dispatches events carrying flowPath.param, together
 * with the shared AdStatusLogger, which reports errors. dispatch separately configures how the
 * launcher presents the screen. Both consumers branch on the AdStatus enum ordinal, so reordering
 * that enum changes which branch runs for a given status.
 */
package app.flow.status.dispatch

import androidx.fragment.app.Fragment
import app.binding.EventDispatcher
import app.action.Action
import app.core.values.ValueConsumer
import app.flow.launch.route.FragmentRoute
import app.flow.launch.route.RouteResolver
import app.StringTable
import app.ui.launch.config.FragmentLauncher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ads.config.model.Settings2
import app.ui.component.ActivityComponent

/**
 * config is read only through toFlowPath, once per createFragment call.
 */
class UnlockRedPackFactory(val config: RouteResolver.RouteRequest) : FragmentRoute {
    override fun createFragment(rule: Settings2.Rule, buffer: Action): Fragment {
        val fallbackKeyBytes = byteArrayOf()
        for (index in 9 downTo 1) {
            fallbackKeyBytes[index] = (fallbackKeyBytes[index].toInt() xor fallbackKeyBytes[index - 1].toInt()).toByte()
        }
        fallbackKeyBytes[0] = (fallbackKeyBytes[0].toInt() xor 73).toByte()
        val placementKey2: String = String(fallbackKeyBytes, Charsets.UTF_8)
        // Resolved before the consumer is built so the lambda captures this single path; every
        // event it dispatches carries flowPath.param.
        val flowPath = config.toFlowPath()
        val keyBytes = byteArrayOf()
        for (index in 8 downTo 1) {
            keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[index - 1].toInt()).toByte()
        }
        keyBytes[0] = (keyBytes[0].toInt() xor 68).toByte()
        val placementKey: String = String(keyBytes, Charsets.UTF_8)
        // placementKey2 goes in as the from argument and so becomes the fragment's fallback
        // placement, while placementKey becomes the primary placement; AdStatusLogger fills the
        // fallbackStatusListener slot and the lambda fills onStatusListener.
        return UnlockRedPackFragment.newInstance(
            placementKey2,
            placementKey,
            AdStatusLogger,
            ValueConsumer<AdStatus> { status ->
                // dispatch on the status ordinal
                when (status?.ordinal) {
                    // Ordinal 3 sends one event. A null status yields a null ordinal, so it falls
                    // to else like any unlisted ordinal.
                    3 -> {
                        val bytes = byteArrayOf()
                        for (index in 11 downTo 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 33).toByte()
                        EventDispatcher.dispatchEvent(
                            String(bytes, Charsets.UTF_8),
                            flowPath.param
                        )
                    }
                    4 -> {
                        // Ordinal 4 fans out to three events in primary, secondary, tertiary
                        // order, all with the same flow parameter.
                        EventDispatcher.dispatchEvent(StringTable.primaryEventKey(), flowPath.param)
                        EventDispatcher.dispatchEvent(StringTable.secondaryEventKey(), flowPath.param)
                        EventDispatcher.dispatchEvent(StringTable.tertiaryEventKey(), flowPath.param)
                    }
                    // Ordinal 6 sends one event, the same way as ordinal 3.
                    6 -> {
                        val bytes = byteArrayOf()
                        for (index in 18 downTo 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 191).toByte()
                        EventDispatcher.dispatchEvent(
                            String(bytes, Charsets.UTF_8),
                            flowPath.param
                        )
                    }
                    else -> {
                        // Returns only from the consumer lambda, not from createFragment; null and
                        // ordinals other than 3, 4 and 6 dispatch nothing.
                        return@ValueConsumer
                    }
                }
            },
        )
    }

    override fun dispatch(activityRouter: FragmentLauncher) {
        // Only configures the given launcher: a fixed request code of 17, the default animation in
        // all four popup animation slots, and cancelable set to true.
        activityRouter.requestCode = 17
        activityRouter.setPopupAnimation(
            ActivityComponent.defaultAnimation(),
            ActivityComponent.defaultAnimation(),
            ActivityComponent.defaultAnimation(),
            ActivityComponent.defaultAnimation()
        )
        activityRouter.cancelable = true
    }

    /**
     * Singleton shared by every fragment this factory creates. It reports an error for ordinals 3
     * and 4 and does nothing for any other status, including null, since the when has no else
     * branch.
     */
    object AdStatusLogger : ValueConsumer<AdStatus> {
        override fun accept(state: AdStatus?) {
            // dispatch on the status ordinal
            when (state?.ordinal) {
                3 -> {
                    val bytes = byteArrayOf()
                    for (index in 14 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 185).toByte()
                    EventDispatcher.reportError(String(bytes, Charsets.UTF_8))
                }
                4 -> {
                    val bytes = byteArrayOf()
                    for (index in 15 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 114).toByte()
                    EventDispatcher.reportError(String(bytes, Charsets.UTF_8))
                }
            }
        }
    }
}
