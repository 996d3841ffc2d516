/*
 * Maps a rule's name to the FragmentRoute implementation that builds its fragment, and hands the
 * whole request to that route. Matching is a when over the name, compared against Bootstrap
 * constants and decoded strings in order, so the first matching branch wins and unknown names
 * yield null. RouteRequest carries the rule, a path, a tag and a flag, and can turn itself into a
 * FlowPath.
 */
package app.flow.launch.route

import ads.config.model.Settings2.Rule
import ads.present.dialog.Bootstrap
import app.ad.plaque.flow.fragment.FlowPickerFactory
import app.ad.plaque.flow.fragment.PlaqueFragmentFactoryImpl
import app.ad.unlock.ui.FlowPathFragmentProvider
import app.ad.unlock.ui.FlowWebFragmentProvider
import app.ads.fragment.provider.FallbackAdFragmentProvider
import app.core.kit.feature.flow.page.route.FlowFragmentFactory
import app.flow.status.dispatch.UnlockRedPackFactory
import app.popup.scene.PopupSceneFactory
import app.text.codec.EncodedStringResolver
import com.tz.gg.appproxy.config.bean.FlowPath
import text.codec.cipher.impl.StringCipher

object RouteResolver {
    // Picks the fragment route matching the rule's name; null when no route is known.
    infix fun resolve(request: RouteRequest): FragmentRoute? = when (request.source.name) {
        Bootstrap.PRIMARY -> FlowWebFragmentProvider(request)
        StringCipher.decode(byteArrayOf(), 113) -> PopupSceneFactory(request)
        EncodedStringResolver.decode(byteArrayOf(), 203) -> PopupSceneFactory(request)
        StringCipher.decode(byteArrayOf(), 163) -> UnlockRedPackFactory(request)
        StringCipher.decode(byteArrayOf(), 112) -> FlowFragmentFactory(request)
        // Four names share this one branch and all produce a FlowPickerFactory.
        StringCipher.decode(byteArrayOf(), 195), EncodedStringResolver.decode(byteArrayOf(), 114), EncodedStringResolver.decode(byteArrayOf(), 7), EncodedStringResolver.decode(byteArrayOf(), 224) -> FlowPickerFactory(request)
        Bootstrap.SECONDARY -> FallbackAdFragmentProvider(request)
        StringCipher.decode(byteArrayOf(), 237) -> FlowPathFragmentProvider(request)
        StringCipher.decode(byteArrayOf(), 25) -> {
            // The shared Rule is changed here, before the provider is built, so anyone else
            // holding the same Rule sees the new closeAction.
            request.source.closeAction = StringCipher.decode(byteArrayOf(), 46)
            FlowPathFragmentProvider(request)
        }

        StringCipher.decode(byteArrayOf(), 161) -> PopupSceneFactory(request)
        StringCipher.decode(byteArrayOf(), 181) -> PopupSceneFactory(request)
        StringCipher.decode(byteArrayOf(), 61) -> PopupSceneFactory(request)
        StringCipher.decode(byteArrayOf(), 163) -> PopupSceneFactory(request)
        EncodedStringResolver.decode(byteArrayOf(), 145) -> PopupSceneFactory(request)
        EncodedStringResolver.decode(byteArrayOf(), 135) -> PlaqueFragmentFactoryImpl(request)
        StringCipher.decode(byteArrayOf(), 94) -> PopupSceneFactory(request)
        EncodedStringResolver.decode(byteArrayOf(), 102) -> PopupSceneFactory(request)
        StringCipher.decode(byteArrayOf(), 108) -> PopupSceneFactory(request)
        else -> null
    }

    /**
     * Holds everything a route needs; tag defaults to an empty string and flagged to false.
     */
    data class RouteRequest(
        val source: Rule,
        val path: String,
        val tag: String = "",
        val flagged: Boolean = false
    ) {
        /**
         * Builds a FlowPath from the path, the rule's name, the rule's paths (an empty list when
         * null) and the tag.
         */
        fun toFlowPath(): FlowPath = FlowPath(
                this.path,
                this.source.name,
                this.source.paths ?: emptyList(),
                this.tag
            )
    }

}
