/*
 * Closes the dialog on click without notifying any listener.
 */
package app.album.guide

import android.view.View

class DismissClickListener(private val dialog: RecycleConfirmFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
