/*
 * Dismisses the wallpaper info popup when a touch lands outside it, writing a log line first.
 */
package app.wallpaper.detail.pager

import android.util.Log
import android.view.MotionEvent
import android.view.View
import app.crypto.base64.StringDecoder
import com.mc.cpyr.module_wallpaper.view.widget.WallpaperInfoPopupWindow
import text.codec.cipher.impl.StringCipher

/**
 * 弹窗触摸关闭监听器
 *
 * 用途：在弹窗外部触摸时触发关闭。
 */
class PopupTouchDismisser(val popupWindow: WallpaperInfoPopupWindow) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // ACTION_OUTSIDE marks a touch outside the window's bounds; all other actions skip the
        // dismiss.
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            Log.i(StringCipher.decrypt(byteArrayOf(), 173), StringDecoder.decode(byteArrayOf(), 53))
            popupWindow.dismiss()
        }
        // Returning false leaves the event unconsumed, even after a dismiss.
        return false
    }
}
