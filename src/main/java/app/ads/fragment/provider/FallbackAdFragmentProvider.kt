/*
 * Route that never yields a fragment: createFragment calls resolveState on the shared
 * EventBatcher, then throws AdsException with code 63, so callers must handle the exception;
 * dispatch uses the same launcher flags as AdFragmentProvider.
 */
package app.ads.fragment.provider

import ads.config.model.Settings2
import ads.present.dialog.EventBatcher
import androidx.fragment.app.Fragment
import app.flow.launch.route.FragmentRoute
import app.flow.launch.route.RouteResolver
import app.action.Action
import app.ui.launch.config.FragmentLauncher
import com.tz.gg.pipe.AdsException
import app.crypto.base64.StringDecoder

class FallbackAdFragmentProvider(request: RouteResolver.RouteRequest) : FragmentRoute {

    override fun createFragment(rule: Settings2.Rule, action: Action): Fragment {
        EventBatcher.instance.resolveState()
        throw AdsException(63, StringDecoder.decode(byteArrayOf(), 29))
    }

    override fun dispatch(launcher: FragmentLauncher) {
        launcher.setAllowBack(false)
            .setFinishOnLaunch(true)
    }

}
