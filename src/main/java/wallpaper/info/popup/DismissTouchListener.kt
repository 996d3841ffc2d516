/*
 * Dismisses the popup when a touch lands outside its window, logging first, and returns false so
 * no touch event is marked as consumed.
 */
package wallpaper.info.popup

import android.util.Log
import android.view.MotionEvent
import android.view.View
import app.crypto.base64.Base64KeyDecoder
import app.text.Strings

class DismissTouchListener(val popupWindow: WallpaperInfoPopup) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            Log.i(Base64KeyDecoder.decryptBase64(byteArrayOf(), 236), Strings.decode(byteArrayOf(), 30))
                popupWindow.dismiss()
        }

        return false
    }
}
