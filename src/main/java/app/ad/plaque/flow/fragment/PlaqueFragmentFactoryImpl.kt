/*
 * Builds the plaque ad fragment for a routed request and sets how it is launched. createFragment
 * copies the request's flow path into PopupSceneParams and passes them to AdPFragment, together
 * with a FlowCallback wrapping the action; dispatch only adjusts launcher flags.
 */
package app.ad.plaque.flow.fragment

import androidx.fragment.app.Fragment
import com.tz.gg.zz.ul.style.plaque.AdPFragment
import ads.config.model.Settings2
import app.core.values.ValueConsumer
import app.flow.launch.route.FragmentRoute
import app.flow.launch.route.RouteResolver
import app.popup.scene.PopupSceneParams
import app.action.Action
import app.ui.launch.config.FragmentLauncher

class PlaqueFragmentFactoryImpl(val provider: RouteResolver.RouteRequest) : FragmentRoute {

    override fun createFragment(rule: Settings2.Rule, action: Action): Fragment {
        val path = provider.toFlowPath()
        // Ad names are read for steps 1 to 4; enabled comes from the request's flag, not from the
        // path.
        val params = PopupSceneParams(100, rule.isCloseActionSet).also {
            it.stepAd1 = path.getStepAdName(1)
            it.stepAd2 = path.getStepAdName(2)
            it.stepAd3 = path.getStepAdName(3)
            it.stepAd4 = path.getStepAdName(4)
            it.from = path.from
            it.flowKey = path.flowKey
            it.extras = path.param
            it.enabled = provider.flagged
        }
        return AdPFragment.Companion.getInstance(params, FlowCallback(action))
    }

    override fun dispatch(launcher: FragmentLauncher) {
        // Mutates the given launcher in place and returns nothing.
        launcher.apply {
            mode = 1
            animated = false
            transparent = true
            singleTop = false
        }
    }

    /** Runs the action once the reported value drops to zero or below. */
    class FlowCallback<T>(val action: Action) : ValueConsumer<T> {
        override fun accept(t: T) {
            // The cast assumes T is Int; any other type throws ClassCastException.
            if (t as Int <= 0) {
                action.run()
            }
        }
    }
}
