/*
 * Calls the dialog listener's onConfirm, if a listener is set, then dismisses the dialog.
 */
package app.album.guide

import android.view.View

class ClearSelectionClickListener(private val dialog: RecycleConfirmFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.listener?.onConfirm()
        dialog.dismiss()
    }
}
