/*
 * Toggles the detail image's visibility as play state changes. Each value is cast to
 * PlayStateHolder, and its state ordinal picks the branch. Ordinal 0 shows the image, and 1 hides
 * it for video items and shows it for live items. Ordinals 3 and 4 only call FaceToastConstant's
 * d, and any other ordinal does nothing.
 */
package app.wallpaper.detail.support

import android.view.View
import androidx.lifecycle.Observer
import app.crypto.base64.StringDecoder
import app.playstate.PlayStateHolder
import app.wallpaper.core.util.log.FaceToastConstant
import text.codec.cipher.impl.StringCipher

/**
 * 播放状态观察者回调。
 *
 * 按状态序号记录日志，并在序号 0、1 时切换图片的可见性。
 */
class WallpaperStateObserver<T>(val fragment: DetailImageBinder) : Observer<T> {

    override fun onChanged(value: T) {
        // The cast throws ClassCastException for any observed value that is not a PlayStateHolder,
        // whatever T is.
        val ordinal = (value as PlayStateHolder).state.ordinal
        when (ordinal) {
            0 -> {
                FaceToastConstant.getInstance().d(StringDecoder.decode(byteArrayOf(), 196))
                fragment.imageView.visibility = View.VISIBLE
            }
            1 -> {
                FaceToastConstant.getInstance().d(StringDecoder.decode(byteArrayOf(), 36))
                // Video is checked first, so an item matching both checks is hidden. Ordinal 1
                // leaves visibility unchanged for items that are neither.
                if (fragment.fragment.isVideoItem()) {
                    // 视频条目时隐藏图片
                    fragment.imageView.visibility = View.GONE
                } else if (fragment.fragment.isLiveItem()) {
                    fragment.imageView.visibility = View.VISIBLE
                }
            }
            3 -> {
                FaceToastConstant.getInstance().d(StringDecoder.decode(byteArrayOf(), 36))
            }
            4 -> {
                FaceToastConstant.getInstance().d(StringCipher.decrypt(byteArrayOf(), 80))
            }
        }
    }
}
