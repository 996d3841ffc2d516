/*
 * When invoked, marks the fragment's animation as started and sets the tip text. It hides the
 * percent text and the third Lottie view and applies a style to the task layout. Finally it loads
 * into the third Lottie view and releases the second.
 */
package app.melsaro.dust

import android.view.View
import app.crypto.base64.StringDecoder
import app.lottie.config.TextureLoader
import app.ui.binding2.BaseSecurityBinding
import app.util.bytes2.StringHelper
import kotlin.jvm.functions.Function0

class AnimationReadyCallback(
    private val owner: BaseSecurityBinding,
    private val activity: DustFragment
) : Function0<Unit> {
    override fun invoke() {
        activity.animationStarted = true
        owner.mTipText.text = StringDecoder.decode(byteArrayOf(), 183)
        owner.mPercentText.visibility = View.INVISIBLE
        owner.mThirdLottieView.visibility = View.GONE
        StringHelper.applyStyle(byteArrayOf(), 0, owner.mTaskLayout, 0)
        TextureLoader.load(owner.mThirdLottieView)
        TextureLoader.release(owner.mSecondLottieView)
    }
}
