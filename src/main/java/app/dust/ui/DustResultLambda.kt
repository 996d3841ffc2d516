package app.dust.ui

import android.view.View
import app.storage.util.LottieHelper
import app.ui.cleanup.binding.DustBinding
import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.dust.DustFragment
import strings.codec.ByteStringDecoder
import app.util.ByteDecoderUtil

class DustResultLambda(
    val binding: DustBinding,
    val fragment: DustFragment
) : () -> Unit {
    override fun invoke() {
        fragment.initialized = true
        binding.let {
            it.titleView.setText(ByteStringDecoder.decode(byteArrayOf(), 78))
            it.subtitleView.visibility = View.INVISIBLE
            it.loadingView.visibility = View.GONE
            ByteDecoderUtil.setVisibilityChecked(byteArrayOf(), 4, it.buttonContainer, 0)

            LottieHelper.play(it.loadingView)
            LottieHelper.pause(it.resultAnimation)
        }
    }
}
