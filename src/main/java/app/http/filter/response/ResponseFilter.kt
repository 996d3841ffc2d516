package app.http.filter.response

import app.ad.config.RemoteSettings
import app.crypto.ParamHolder
import app.crypto.base64.Base64KeyDecoder
import androidx.fragment.app.Fragment
import app.files.listener.NoOpListener
import app.net.route.RequestHandler
import app.net.route.RouteFactory
import app.routing.BaseRouter
import app.routing.type.ResponseTypeName

class ResponseFilter : BaseRouter<RemoteSettings.ChannelGroup>() {
    override val type: String
        get() = ResponseTypeName.type

    override fun buildRequest(
        item: RequestHandler,
        best: RemoteSettings.ChannelGroup,
    ): Fragment {
        return item.handle(best, NoOpListener())
    }

    override fun toComponent(group: RemoteSettings.ChannelGroup): RequestHandler {
        return RouteFactory.create(
            RouteFactory.Spec(group, type,
                optional = ParamHolder.SessionHolder.messageConfig?.keyTable?.styleConfig == Base64KeyDecoder.decryptBase64(ByteArray(0), 187)
            )
        )
    }

    override val items: List<RemoteSettings.ChannelGroup>
        get() = ParamHolder.SessionHolder.messageConfig?.keyTable?.mainGroups
            ?: emptyList()
}
