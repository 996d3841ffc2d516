package app.clean.dialog

import app.clean.stats.event.ValueTest
import com.vellafen.module.cyleLor.VideoCleanFragment
import app.crypto.base64.StringDecoder

class VideoCleanAction(private val fragment: VideoCleanFragment) : () -> Unit {
    override fun invoke() {
        when (VideoCleanFragment.viewModelOf(fragment).viewModel) {
            2 -> ValueTest.track(
                StringDecoder.decode(byteArrayOf(), 226),
                StringDecoder.decode(byteArrayOf(), 60)
            )
            4 -> ValueTest.track(
                StringDecoder.decode(byteArrayOf(), 226),
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 86)
            )
            else -> ValueTest.track(
                StringDecoder.decode(byteArrayOf(), 226),
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 30)
            )
        }
        VideoCleanFragment.viewModelOf(fragment).config.update(4)
    }
}
