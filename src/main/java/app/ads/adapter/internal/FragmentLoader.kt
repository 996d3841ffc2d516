/*
 * Resolves a route for one Settings2.Rule, asks that route for a fragment, launches the fragment
 * and then schedules a refresh. The two Ref holders are read only when load runs, so their values
 * at that moment, not at construction, drive the lookup. If the route or the fragment is missing,
 * load logs a warning and ends with an AdsException.
 */
package app.ads.adapter.internal

import ads.config.model.Settings2
import app.activation.report.ModuleRegistry
import app.flow.launch.route.RouteResolver
import app.ui.launch.config.FragmentLauncher
import app.ui.launch.config.StringConstants
import app.platform.infra.core.base.app.AppComponents
import app.util.text.codec.crypt.TextCodec
import com.tz.gg.pipe.AdsException
import kotlinx.coroutines.launch
import strings.codec.StringCodec
import kotlin.jvm.internal.Ref

class FragmentLoader(
    private val component: AdsAdapter,
    private val request: Settings2.Rule,
    private val fragmentRef: Ref.ObjectRef<String>,
    private val resultRef: Ref.ObjectRef<Settings2>,
    private val scope: AdLoadGuard.TimestampLoader,
) {

    suspend fun load() {
        // The language comes from fragmentRef, and the test flag is set by comparing resultRef's
        // tag with a fixed decoded string.
        val route = RouteResolver.resolve(
            RouteResolver.RouteRequest(
                key = request,
                query = StringConstants.key,
                language = fragmentRef.element,
                isTest = resultRef.element.getTagValue() == StringCodec.decode(byteArrayOf(), 154)
            )
        )
        if (route == null) {
            component.logger.warn(StringCodec.decode(byteArrayOf(), 111) + request.getName() + StringCodec.decode(byteArrayOf(), 161))
            // Code 51 marks a rule with no route, and code 61 below marks a route that produced no
            // fragment.
            throw AdsException(51, TextCodec.decode(byteArrayOf(), 203) + request.getName())
        }
        // The rule itself becomes the owner of the alternate factory that is handed to the route.
        val singleOwner = AlternateComponentFactory(request)
        val fragment = route.createFragment(request, singleOwner)
        if (fragment == null) {
            component.logger.warn(TextCodec.decode(byteArrayOf(), 51) + request.getName() + StringCodec.decode(byteArrayOf(), 85))
            throw AdsException(61, StringCodec.decode(byteArrayOf(), 4) + request.getName())
        }
        val prefix = StringCodec.decode(byteArrayOf(), 17) + request.getName() + ' '
        // undo the chained XOR on the message suffix, last byte first
        val bytes = byteArrayOf()
        var index = 17
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (bytes[0].toInt() xor 224).toByte()
        component.logger.info(prefix + String(bytes, Charsets.UTF_8))
        val launcher = FragmentLauncher(AppComponents.baseAppComponent.application(), fragment)
        // The key is set before dispatch, so dispatch gets a launcher that already carries the
        // same key used in the route lookup.
        launcher.setKey(StringConstants.key)
        route.dispatch(launcher)
        launcher.launch()
        // This runs on the registry's scope, so load returns without waiting for refresh(false) to
        // finish.
        ModuleRegistry.instance().scope.launch { scope.refresher.refresh(false) }
    }
}
