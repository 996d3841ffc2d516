/*
 * Click handler that dismisses the given GiftBigDialog with code -2, allowing state loss.
 */
package ad.dialog

import android.view.View

class DismissClickListener(private val dialog: GiftBigDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismissWithCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
