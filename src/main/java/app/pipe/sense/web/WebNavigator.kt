package app.pipe.sense.web

import androidx.fragment.app.Fragment
import app.base.lib.common.service.store.RouteParamStore
import com.pipe.sense.web.page.param.WebParam
import com.tz.gg.pipe.web.WebFragment
import strings.codec.StringCodec

/**
 * Opens web pages (written from its callers: the first commit declares no class of this name). The page is the
 * built com.tz.gg.pipe.web.WebFragment, which reads its WebParam from the route parameter store under its key.
 */
object WebNavigator {

    /** A page to open: its address, its title and the page that sent the user there. */
    data class NavigationRequest(val url: String, val title: String, val referer: String = "")

    /** The web page fragment for [request], with its parameters left in the store where the page reads them. */
    fun resolveTarget(request: NavigationRequest): Fragment {
        val store = RouteParamStore.instance ?: RouteParamStore(null).also { RouteParamStore.instance = it }
        store.register(StringCodec.decode(byteArrayOf(), 249), WebParam(request.referer, request.url, request.title))
        return WebFragment()
    }
}
