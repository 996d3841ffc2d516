/*
 * Builds the red-pack panel for the routing layer. handle creates a RedPackFragment with an empty
 * Bundle and two strings built from byte arrays for title and label. It attaches a Creator bound
 * to the presenter's config as reportConsumer and the shared LogConsumer as logConsumer. configure
 * centres the panel with equal 24dp margins and enables it. The companion init runs once, when the
 * class is first loaded.
 */
package app.redpack.ui

import android.os.Bundle
import android.view.Gravity
import app.ad.config.RemoteSettings
import app.base.DeviceInfo
import app.dispatch.BackgroundFragmentMarker
import app.home.api.SenseCallback
import app.net.route.RequestHandler
import app.net.route.listener.AdListener
import app.net.route.RouteFactory
import app.ui.host.model.Slot

class PanelFactory(val presenter: AdListener) : RequestHandler {

    companion object {
        init {
            // Unmasks a string at class load; the result is not used.
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 115).toByte()
            String(bs, Charsets.UTF_8)
        }
    }

    override fun handle(args: RemoteSettings.ReaderArgs, callback: SenseCallback): BackgroundFragmentMarker {
        // Masked strings: each byte is XOR-chained with the previous one, the first with a key.
        val bs = byteArrayOf()
        for (i in 9 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 80).toByte()
        val tag = String(bs, Charsets.UTF_8)
        // The config is read on every call, so each new fragment's Creator tracks with the config
        // that is current when the fragment is built.
        val source = presenter.config()
        val bs1 = byteArrayOf()
        for (i in 8 downTo 1) {
            bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
        }
        bs1[0] = (bs1[0].toInt() xor 231).toByte()
        val data = String(bs1, Charsets.UTF_8)
        // Creator does not use its type argument.
        val tap = Creator<Slot.Type>(source)
        // LogConsumer is an object, so every fragment built here shares one instance.
        val viewModel = LogConsumer
        val args = Bundle()
        val fragment = RedPackFragment()
        fragment.arguments = args
        fragment.title = data
        fragment.label = tag
        fragment.reportConsumer = tap
        fragment.logConsumer = viewModel
        return fragment
    }

    override fun configure(style: RouteFactory) {
        style.gravity = Gravity.CENTER

        // DeviceInfo.getDp24() supplies the same value for all four sides.
        style.setMargins(DeviceInfo.getDp24(), DeviceInfo.getDp24(), DeviceInfo.getDp24(), DeviceInfo.getDp24())

        style.enabled = true
    }
}
