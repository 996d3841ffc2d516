/*
 * Popup that shows the wallpaper image-info layout and closes on outside taps. The content is
 * inflated without a parent, given a ColorDrawable background, and made focusable and
 * outside-touchable. It also gets a touch interceptor that receives this popup.
 */
package com.mc.cpyr.module_wallpaper.view.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import app.wallpaper.detail.pager.PopupTouchDismisser
import app.modules.feature.wallpaper.WallpaperLayoutIds

class WallpaperInfoPopupWindow constructor(var context : Context?) : PopupWindow(context) {

    init {
        val contentView = LayoutInflater.from(context)
            .inflate(WallpaperLayoutIds.wallpaper_popup_window_img_info, null)
        setContentView(contentView)
        setBackgroundDrawable(ColorDrawable())
        this.isOutsideTouchable = true
        isFocusable = true
        setTouchInterceptor(PopupTouchDismisser(this))
    }

}
