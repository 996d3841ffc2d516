/*
 * Builds the fragment for a flow-path route. createFragment turns the route request into a flow
 * path, dispatches two events carrying the path's param around a report that includes the flow
 * key, then asks the router for a fragment with the path and a full-screen flag as extras.
 * dispatch sets up the launcher to show that fragment centered, with the popup animation type in
 * all four animation slots, and to add it to the back stack.
 */
package app.ad.unlock.ui

import android.view.Gravity
import androidx.fragment.app.Fragment
import ads.config.model.Settings2
import app.battery2.StringKeys
import app.binding.EventDispatcher
import app.flow.launch.route.FragmentRoute
import app.flow.launch.route.RouteResolver.RouteRequest
import app.strings.codec.text.DrawableRes
import app.action.Action
import app.router.RouterHolder
import app.router.route
import support.text.TextDecoder
import app.StringTable
import app.ui.component.ActivityComponent
import app.ui.launch.config.ExtraKeys
import app.ui.launch.config.FragmentLauncher

class FlowPathFragmentProvider(
    private val flowSource: RouteRequest
) : FragmentRoute {

    override fun createFragment(
        rule: Settings2.Rule,
        action: Action
    ): Fragment {
        // The path is computed once and shared by both events, the report and the serialized
        // extra, so all of them refer to the same flow.
        val path = flowSource.toFlowPath()

        EventDispatcher.dispatchEvent(StringTable.text28, path.param)
        val reporter = StringKeys.quaternaryPrefs
        val prefixBytes = byteArrayOf()
        // Decodes the bytes in place
        StringTable.decode(prefixBytes, 52)
        reporter.report(
            String(prefixBytes, Charsets.UTF_8) + TextDecoder.decode(byteArrayOf(), 155) + path.flowKey + "]"
        )
        EventDispatcher.dispatchEvent(StringTable.text12, path.param)

        // The full-screen flag passed to the fragment is set exactly when the source has its close
        // action set.
        val fullScreen = flowSource.source.isCloseActionSet

        // If the router returns null or something that is not a Fragment, the safe cast gives null
        // and the elvis branch throws.
        return RouterHolder.componentProvider
            .route(DrawableRes.decode(byteArrayOf(), 24))
            .withSerializable(ExtraKeys.flowPathKey, path)
            .withBoolean(DrawableRes.decode(byteArrayOf(), 18), fullScreen)
            .navigation() as? Fragment
            ?: throw NullPointerException(DrawableRes.decode(byteArrayOf(), 58))
    }

    override fun dispatch(launcher: FragmentLauncher) {
        launcher.gravity = Gravity.CENTER
        launcher.setAnimations(
            ActivityComponent.popupType,
            ActivityComponent.popupType,
            ActivityComponent.popupType,
            ActivityComponent.popupType
        )
        launcher.addToBackStack = true
    }
}
