/*
 * Navigates on, advances and stores the guide step, then closes the dialog.
 */
package app.album.guide.ui

import android.view.View
import app.storage2.KvStorage

class NavigateDismissClickListener(val dialog: AlbumGuideDialog):View.OnClickListener {
    override fun onClick(v: View?) {
        oooOOO0O.oOoOoO0o.o000ooO0.o000ooO0.o00OooO0.o000ooO0.o00OooO0().o000ooO0(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 104))
            .navigation()
        // The step is incremented before saving, so step 1 is stored as 2.
        dialog.step++
        KvStorage.instance.setSavedInt(dialog.step)
        dialog.dismiss()
    }

}
