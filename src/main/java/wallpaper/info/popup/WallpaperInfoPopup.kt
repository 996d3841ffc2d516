/*
 * Builds a popup window around an inflated info layout, makes it outside-touchable and focusable,
 * and routes touches through DismissTouchListener so a touch outside the window closes it.
 */
package wallpaper.info.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import app.feature.modules.wallpaper.LayoutIds

class WallpaperInfoPopup(val context: Context) : PopupWindow(context) {
    init {
        val view = LayoutInflater.from(context).inflate(LayoutIds.wallpaper_popup_window_img_info, null)
        contentView = view
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        isFocusable = true

        setTouchInterceptor(DismissTouchListener(this))
    }


}
