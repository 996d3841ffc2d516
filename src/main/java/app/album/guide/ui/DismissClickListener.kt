/*
 * Reports an event through EventDispatcher when the album cleanup dialog's dismiss button is
 * clicked, then closes the dialog.
 */
package app.album.guide.ui

import android.view.View
import app.binding.EventDispatcher

class DismissClickListener(val dialog: CleanupAlbumDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        EventDispatcher.reportError(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 28))
        dialog.dismiss()
    }
}
