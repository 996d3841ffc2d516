package app.install.receiver

import com.tz.gg.pipe.AdsException
import ads.config.model.Settings2
import ads.present.dialog.SessionRefresher
import app.flow.launch.route.RouteRequest
import app.flow.launch.route.RouteResolver
import app.ui.launch.config.FragmentLauncher
import app.ui.launch.config.StringConstants
import app.base.component.core.holder.AppHolder
import kotlin.jvm.internal.Ref

/**
 * Owns fragment route resolution, launcher construction, and launch.
 */
internal class FragmentLaunchAction(
    private val elementRef: Ref.ObjectRef<Settings2.Rule>,
) {

    /**
     * Resolve route, build fragment and launcher, then launch.
     *
     * @throws AdsException (14) if no route is resolved, (15) if no fragment is created
     */
    fun launch() {
        val rule = elementRef.element
        val tag = StringConstants.tag
        val route = RouteResolver.resolve(RouteRequest(rule, tag))
            ?: run {
                // Encoded message, decoded in place
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 28).toByte()
                throw AdsException(14, String(bytes, Charsets.UTF_8))
            }
        val refresher = SessionRefresher(rule)
        val fragment = route.createFragment(rule, refresher)
            ?: run {
                // Encoded message, decoded in place
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 151).toByte()
                throw AdsException(15, String(bytes, Charsets.UTF_8))
            }
        val launcherContext = AppHolder.AppComponentHolder.baseAppComponent.application
        val launcher = FragmentLauncher(launcherContext, fragment)
        launcher.tag = tag
        route.dispatch(launcher)
        launcher.launch()
    }
}
