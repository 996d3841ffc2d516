package com.wallpaper.module.changebg.edit.action

import android.view.View
import app.changebg.BackgroundEditActivity
import app.lottie.overlay.ToastHelper
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

/**
 * The editor's share button, in the form of its twin app.changebg.editor.FolderClickAction: for an app
 * that its share dialog does not serve (the twin compares the app's package with a hidden name), it
 * tells so in a toast.
 * The share dialog itself (app.background.gallery.ShareDialogFragment, on the WeChat settings) is
 * still out of the build, so this form leaves that branch out.
 */
class WallpaperClickAction(@Suppress("UNUSED_PARAMETER") activity: BackgroundEditActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        ToastHelper.showToast(oO0OOOO0.oOo00OO(byteArrayOf(), 243))
    }
}
