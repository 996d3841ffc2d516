package app.award.dialog

import android.content.DialogInterface

internal class DismissRunnable(private val fragment: AwardDialogFragment) : Runnable {

    override fun run() {
        fragment.dispatchResult(DialogInterface.BUTTON_NEGATIVE)
        fragment.dismissAllowingStateLoss()
    }
}
