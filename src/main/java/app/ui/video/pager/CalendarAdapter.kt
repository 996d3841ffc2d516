/*
 * Watches a ValueHolder and uses the ordinal of its wrapped value to decide whether the download
 * action's image view is shown. Ordinal 0 always shows the image. Ordinal 1 checks what kind of
 * item the fragment holds. Ordinals 3 and 4 only log, and ordinal 2 or any other value does
 * nothing. Each handled case first writes a fixed message through ResourceHelper before it touches
 * the view.
 */
package app.ui.video.pager

import android.view.View
import androidx.lifecycle.Observer
import app.bridge.ResourceHelper
import app.crypto.base64.Base64KeyDecoder
import app.phrase.model.holder.ValueHolder
import app.crypto.base64.StringDecoder
import app.ui.video.pager.WallpaperDownloadAction as AdParam

/**
 * Logs the observed state and shows or hides the image view accordingly.
 */
internal class CalendarAdapter<T>(private val adParam: AdParam) : Observer<T> {
    override fun onChanged(it: T) {
        // The cast assumes every observed value is a ValueHolder, so any other T fails here before
        // a branch is chosen.
        when ((it as ValueHolder).value.ordinal) {
            0 -> {
                ResourceHelper.instance
                    .log(Base64KeyDecoder.decryptBase64(byteArrayOf(36, -23, 34, -69, 2, -34, -104, -6, 60, -63, -35, 5, 97), 130))
                adParam.imageView.visibility = View.VISIBLE
            }

            1 -> {
                ResourceHelper.instance
                    .log(StringDecoder.decode(byteArrayOf(37, 26, 36, -8, 38, 22, -1, -23, 119, -110, 21, -48, -98, -74, -3, 83, 105, 66, 17, -120, 78, -110, 20, -61, 57, 79, 6, -10, 66, 124, -57, 77, 50, -41), 42))
                val adListener1 = adParam.fragment
                val imageView = adParam.imageView
                // The video check runs first, so an item that reports both video and photo is
                // hidden. An item that reports neither leaves the view's visibility as it was.
                if (adListener1.isVideoItem()) {
                    imageView.visibility = View.GONE
                } else {
                    if (adListener1.isPhotoItem()) {
                        imageView.visibility = View.VISIBLE
                        return
                    }
                    return
                }
                return
            }

            // Ordinals 3 and 4 change nothing on screen, so the view keeps whatever visibility an
            // earlier update gave it.
            3 -> {
                ResourceHelper.instance
                    .log(Base64KeyDecoder.decryptBase64(byteArrayOf(-95, 75, -72, -31, 101, -16, -25, -107, -67, -6, 114, -28, 80, 73, 50, -96, 96), 135))
            }

            4 -> {
                ResourceHelper.instance
                    .log(Base64KeyDecoder.decryptBase64(byteArrayOf(-77, 30, -42, 54, 90, -76, -78, 69, 93, 12, -13, -67, 22), 7))
            }

            else -> {}
        }
    }
}
