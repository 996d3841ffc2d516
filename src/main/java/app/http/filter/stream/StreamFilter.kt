package app.http.filter.stream

import app.ad.config.RemoteSettings
import app.crypto.ParamHolder
import androidx.fragment.app.Fragment
import app.files.listener.NoOpListener
import app.net.route.RequestHandler
import app.net.route.RouteFactory
import app.routing.BaseRouter
import app.routing.type.StreamTypeName
import app.crypto.base64.StringDecoder

class StreamFilter : BaseRouter<RemoteSettings.ChannelGroup>() {
    override val type: String
        get() = StreamTypeName.type

    override fun buildRequest(
        item: RequestHandler,
        best: RemoteSettings.ChannelGroup,
    ): Fragment {
        return item.handle(best, NoOpListener())
    }

    override fun toComponent(group: RemoteSettings.ChannelGroup): RequestHandler {
        return RouteFactory.create(
            RouteFactory.Spec(group, type,
                optional = ParamHolder.SessionHolder.messageConfig?.keyTable?.streamMode == StringDecoder.decodeString(ByteArray(0), 83)
            )
        )
    }

    override val items: List<RemoteSettings.ChannelGroup>
        get() = ParamHolder.SessionHolder.messageConfig?.keyTable?.extraGroups
            ?: emptyList()
}
