/*
 * Provides a shape-capable image view that decides once, while it is being constructed, whether to
 * show itself with the host application's icon or to hide completely. The decision comes from a
 * keyed lookup in SessionManager.finishListener.
 */
package com.tz.gg.zz.popup.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import app.config.online.SessionManager
import com.google.android.material.imageview.ShapeableImageView

class IconImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ShapeableImageView(context, attrs, defStyleAttr) {

    init {
        // This is read only at construction, so a later change to the stored value does not update
        // views that already exist.
        val isCpSet = SessionManager.finishListener[oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 162)]
        // Only an empty value or an exact match with the second string shows the icon; any other
        // value sets the view to GONE.
        if (isCpSet == "" || isCpSet == oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 73)) {
            visibility = View.VISIBLE
            // If no icon is found, the image view keeps whatever drawable it already had.
            getAppIcon()?.let { setImageDrawable(it) }
        } else {
            visibility = View.GONE
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getAppIcon(): Drawable? {
        try {
            val pm = context.packageManager
            val info = pm.getApplicationInfo(context.packageName, 0)
            return info.loadIcon(pm)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
