/*
 * Handles a click from the background edit screen. It writes a debug line with the app's package
 * name, then compares that name with a decoded value. On a match it sends an event and shows a
 * share dialog; otherwise it shows a toast.
 */
package app.changebg.editor

import android.view.View
import app.binding.AppInitializer
import app.binding.EventDispatcher
import app.crypto.base64.Base64KeyDecoder
import app.background.gallery.ShareDialogFragment
import app.lottie.overlay.ToastHelper
import app.bridge.ResourceHelper
import app.changebg.BackgroundEditActivity
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

/**
 * Implementing (View) -> Unit lets an instance be set directly as a click callback, with the
 * activity supplying the fragment manager.
 */
class FolderClickAction(
    private val activity: BackgroundEditActivity,
) : (View) -> Unit {
    override fun invoke(it: View) {
        ResourceHelper.instance.debug(
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 76) + AppInitializer.packageName,
        )

        if (AppInitializer.packageName == oO0OOOO0.oOo00OO(byteArrayOf(), 89)) {
            EventDispatcher.onEvent(
                oO0OOOO0.oOo00OO(byteArrayOf(), 244),
            )

            ShareDialogFragment().showIfAbsent(
                activity.supportFragmentManager,
                oO0OOOO0.oOo00OO(byteArrayOf(), 254),
            )
        } else {
            ToastHelper.showToast(
                oO0OOOO0.oOo00OO(byteArrayOf(), 243),
            )
        }
    }
}
