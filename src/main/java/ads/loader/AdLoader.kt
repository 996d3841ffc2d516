package ads.loader

import app.binding.EventDispatcher
import com.app.core.event.ad.config.AdView
import app.home.api.SenseCallback
import scenes.report.config.ReportConfig
import com.app.main.ui.ads.route.handler.ChannelType
import app.net.route.RequestHandler
import app.crypto.base64.StringDecoder
import androidx.fragment.app.Fragment

class AdLoader(creator: ChannelType.Creator) : RequestHandler {
    companion object {
        // Decodes a string when the class is loaded; the result is not used.
        init {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (213 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    @JvmField
    val host: ChannelType.Creator

    override fun handle(info: AdView.ReaderArgs, callback: SenseCallback): Fragment {
        val state = host.currentSlot()
        // Undo the chained XOR encoding: each byte depends on the one before it, the first on a key.
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (132 xor bytes[0].toInt()).toByte()
        EventDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), state.slotId())
        return Fragment.create(StringDecoder.decode(byteArrayOf(), 138), ResultConsumer<Any>(state))
    }

    override fun attach(outConfig: ReportConfig) {
        outConfig.gravity = 0x50
        outConfig.setBounds(0, 0, 0, 0)
        outConfig.active = true
    }

    init {
        host = creator
    }
}
