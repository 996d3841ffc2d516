/*
 * When Lottie reports a failure, this listener logs a message through AdLogger and then closes the
 * scene's activity through finishScene.
 */
package app.anim.fragment

import app.crypto.base64.Base64KeyDecoder
import app.feed.api.callback.AdLogger
import com.airbnb.lottie.LottieListener

/**
 * 动画播放错误
 */
class ErrorHandler(
    private val fragment: SceneFragment,
) : LottieListener<Throwable> {
    override fun onResult(value: Throwable) {
        AdLogger.logger().log(Base64KeyDecoder.decode(byteArrayOf(), 254))
        fragment.finishScene()
    }
}
