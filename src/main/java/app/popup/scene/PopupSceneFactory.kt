package app.popup.scene

import android.os.Bundle
import androidx.fragment.app.Fragment
import ads.config.model.Settings2
import app.action.Action
import app.flow.launch.route.FragmentRoute
import app.flow.launch.route.RouteResolver
import app.ui.launch.config.FragmentLauncher
import com.tz.gg.zz.popup.ui.PopupScenesFragment

/**
 * The route of the popup scenes: the popup page (PopupScenesFragment) with the scene of the request's flow path, its
 * flow key and the ads of its two steps, as PlaqueFragmentFactoryImpl hands its page the path's steps.
 */
class PopupSceneFactory(private val request: RouteResolver.RouteRequest) : FragmentRoute {

    override fun createFragment(rule: Settings2.Rule, action: Action): Fragment {
        val path = request.toFlowPath()
        val params = PopupSceneParams(path.flowKey, path.getStepAdName(1), path.getStepAdName(2)).also {
            it.from = path.from
            it.extras = path.param
            it.enabled = request.flagged
        }
        return PopupScenesFragment().apply {
            arguments = Bundle().apply { putParcelable(PopupScenesFragment.ARG_KEY, params) }
        }
    }

    override fun dispatch(launcher: FragmentLauncher) {
        launcher.isFullScreen = true
    }
}
