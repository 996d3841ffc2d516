package app.http.filter.request

import app.ad.config.RemoteSettings
import app.crypto.ParamHolder
import androidx.fragment.app.Fragment
import app.files.listener.NoOpListener
import app.net.route.RequestHandler
import app.net.route.RouteFactory
import app.routing.BaseRouter
import app.routing.type.RequestTypeName
import app.crypto.base64.StringDecoder

class RequestFilter : BaseRouter<RemoteSettings.ChannelGroup>() {
    override val type: String
        get() = RequestTypeName.type

    // The chosen group gets its close flag set before it is handed back.
    override fun selectBest(items: List<RemoteSettings.ChannelGroup>): RemoteSettings.ChannelGroup? {
        return super.selectBest(items)?.apply {
            closeFlag = StringDecoder.decodeString(ByteArray(0), 157)
        }
    }

    override fun buildRequest(
        item: RequestHandler,
        best: RemoteSettings.ChannelGroup,
    ): Fragment {
        return item.handle(best, NoOpListener())
    }

    override fun toComponent(group: RemoteSettings.ChannelGroup): RequestHandler {
        return RouteFactory.create(RouteFactory.Spec(group, type))
    }

    override val items: List<RemoteSettings.ChannelGroup>
        get() = ParamHolder.SessionHolder.messageConfig?.keyTable?.extraGroups
            ?: emptyList()
}
