/*
 * Records the negative-button result on the award dialog, then dismisses the dialog even if its
 * state was already saved.
 */
package app.award.dialog

import android.content.DialogInterface
import app.award.dialog2.AwardDialogFragment

internal class DismissRunnable(private val fragment: AwardDialogFragment) : Runnable {

    override fun run() {
        fragment.setResultCode(DialogInterface.BUTTON_NEGATIVE)
        fragment.dismissAllowingStateLoss()
    }
}
