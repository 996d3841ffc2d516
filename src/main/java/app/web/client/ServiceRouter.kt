/*
 * Passes a RouteRequest to routed code by registering it in the shared RouteParamStore singleton
 * under a decoded key, then navigating to a decoded ARouter path. getService returns the service
 * found at that path. navigate opens a route, using the given Context when there is one. Both
 * methods create the store lazily, so either may be called first. RouteRequest is a mutable value
 * holder whose equality covers all five fields.
 */
package app.web.client

import android.content.Context
import com.dn.vi.app.base.app.kt.ARouterContext

import StringDecoder.ByteStringDecoder.StringDecoder
import app.base.lib.common.service.api.RoutedService
import app.base.lib.common.service.store.RouteParamStore
import com.alibaba.android.arouter.launcher.ARouter
import app.text.builder.core.impl.DecodedSuffixAppender
import app.text.codec.EncodedStringResolver

object ServiceRouter {
    init {
        // Decoded values are discarded.
        StringDecoder.decode(byteArrayOf(), 162)
        EncodedStringResolver.resolve(byteArrayOf(), 40)
    }

    fun getService(request: RouteRequest): RoutedService {
        // The store is created with a null argument the first time. Later calls reuse that
        // instance.
        if (null == RouteParamStore.instance) {
            RouteParamStore.instance = RouteParamStore(null)
        }
        RouteParamStore.instance!!.register(
            StringDecoder.decode(
                byteArrayOf(), 146
            ), request
        )
        // The non-safe cast throws if navigation returns null or an object of another type.
        return ARouter.getInstance().build(
            StringDecoder.decode(
                byteArrayOf(), 99
            )
        ).navigation() as RoutedService
    }

    fun navigate(context: Context?, request: RouteRequest) {
        if (null == RouteParamStore.instance) {
            RouteParamStore.instance = RouteParamStore(null)
        }
        RouteParamStore.instance!!.register(
            EncodedStringResolver.resolve(
                byteArrayOf(), 136
            ), request
        )
        // With a Context, ARouterContext's router builds the route and navigates with its
        // baseContext. Without a Context, the global ARouter instance navigates.
        if (context != null) {
            val routerContext = ARouterContext(context)
            routerContext
                .router.build(
                    EncodedStringResolver.resolve(
                        byteArrayOf(), 241
                    )
                )
                .navigation(routerContext.baseContext)
        } else {
            ARouter.getInstance().build(
                StringDecoder.decode(
                    byteArrayOf(), 233
                )
            ).navigation()
        }
    }

    /**
     * Every field is a var, so changing one after the request is stored in a hash-based collection
     * changes its hashCode.
     */
    class RouteRequest(
        var path: String, var group: String = "",
        var action: String = "", var extra: String = "", var flag: Boolean = false
    ) {

        override fun equals(other: Any?): Boolean {
            return this === other || other is RouteRequest && this.path == other.path &&
                    this.group == other.group && this.action == other.action &&
                    this.extra == other.extra && this.flag == other.flag
        }

        override fun hashCode(): Int {
            // Uses the 31-multiplier combination, with flag contributing 1 or 0, so requests that
            // are equal under equals always hash alike.
            var result = path.hashCode()
            result = 31 * result + group.hashCode()
            result = 31 * result + action.hashCode()
            result = 31 * result + extra.hashCode()
            result = 31 * result + (if (flag) 1 else 0)
            return result
        }

        override fun toString(): String {
            // Interleaves decoded labels with each field, then appends a further decoded suffix
            // through DecodedSuffixAppender.
            return DecodedSuffixAppender.appendAndBuild(byteArrayOf(120), 81, StringBuilder("${StringDecoder.decode(
                byteArrayOf(), 214
            )}$path${StringDecoder.decode(
                byteArrayOf(), 229
            )}$group${StringDecoder.decode(
                byteArrayOf(), 131
            )}$action${EncodedStringResolver.resolve(
                byteArrayOf(), 245
            )}$extra${EncodedStringResolver.resolve(
                byteArrayOf(), 41
            )}$flag"))
        }
    }
}
