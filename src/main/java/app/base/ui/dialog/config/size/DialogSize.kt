package app.base.ui.dialog.config.size

import android.view.ViewGroup

/** The size of the full-screen reward dialogs (ad.dialog.BaseBindingDialogFragment): they fill the window. */
object DialogSize {
    @JvmStatic
    fun fixedHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    @JvmStatic
    fun dialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
}
