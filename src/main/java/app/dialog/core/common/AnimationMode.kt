package app.dialog.core.common

import android.content.res.Resources

/** Screen measures that dialogs are sized by. */
object AnimationMode {
    /** The screen width in pixels. */
    @JvmStatic
    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
