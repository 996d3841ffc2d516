/*
 * Builds the unlock Fragment by navigating through ARouter and sets up the layout around it.
 * handle builds a spec from host, sends two tracking events with its descriptor and logs its label
 * after build.prepare(). It then navigates to a route and passes the built config and the host's
 * open state as extras. attach centres the layout, gives it the same margin on every side and
 * enables it.
 */
package app.anim.plugin

import app.anim.core.UnlockPlugin
import app.anim.core.spec.PluginSpec
import app.anim.log.AppLog
import app.anim.route.LayoutSpec
import app.anim.route.RouteKeys
import app.binding.BackgroundFragmentMarker
import app.ad.config.RemoteSettings
import app.crypto.base64.Base64KeyDecoder
import app.deeplink.EventTracker
import androidx.fragment.app.Fragment
import app.home.api.SenseCallback
import app.util.bytes2.StringHelper
import app.crypto.base64.StringDecoder
import app.crypto.base64.ByteDecoder
import com.alibaba.android.arouter.launcher.ARouter

class NavigatorImpl(@JvmField val host: PluginSpec) : UnlockPlugin {

    override fun handle(menuParams: RemoteSettings.ChannelGroup, listPopupWindow: SenseCallback): Fragment {
        val build = host.build()
        val bs = byteArrayOf()
        ByteDecoder.decode(bs, 155)
        EventTracker.track(String(bs, Charsets.UTF_8), build.descriptor())
        val logger = AppLog.logger()
        val bs2 = byteArrayOf()
        ByteDecoder.decode(bs2, 164)
        val prefix = String(bs2, Charsets.UTF_8)
        val separator = Base64KeyDecoder.decryptBase64(byteArrayOf(), 41)
        // prepare runs before build.label is read for the debug line.
        build.prepare()
        logger.debug(prefix + separator + build.label + "]")
        val bs4 = byteArrayOf()
        EventTracker.track(StringHelper.decode(bs4, 8, bs4, Charsets.UTF_8), build.descriptor())
        // The state is read once here, so the extra holds the open state at the moment handle is
        // called.
        val estimatePayloadSize: Boolean = host.state.isOpen()
        // If navigation returns null or something that is not a Fragment, handle throws
        // NullPointerException instead of returning null.
        return ARouter.getInstance()
            .build(Base64KeyDecoder.decryptBase64(byteArrayOf(), 88))
            .withSerializable(RouteKeys.KEY_CONFIG, build)
            .withBoolean(Base64KeyDecoder.decryptBase64(byteArrayOf(), 96), estimatePayloadSize)
            .navigation() as? Fragment ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 193))
    }

    override fun attach(bDrawable: LayoutSpec) {
        bDrawable.gravity = 17
        bDrawable.setMargins(BackgroundFragmentMarker.margin(), BackgroundFragmentMarker.margin(), BackgroundFragmentMarker.margin(), BackgroundFragmentMarker.margin())
        bDrawable.enabled = true
    }
}
