/*
 * Handles the result code from an exit prompt shown over the loading dialog. It reports an event
 * in either case, then either closes the dialog and its activity or lets loading continue.
 */
package app.photo.progress

import app.binding.EventDispatcher as ErrorReporter

class ExitDialogCallback(private val fragment: LoadingResultDialog): (Int) -> Unit {

    override fun invoke(code: Int) {
        if (code != -1) {
            ErrorReporter.reportError(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 196))
            fragment.apply {
                // Allowing state loss avoids the exception a normal dismiss throws after the
                // activity's state is saved.
                dismissAllowingStateLoss()
                requireActivity().finish()
            }
        } else {
            ErrorReporter.reportError(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 159))
            fragment.cancelled = false
            // If the bar already reads 99, the dialog tries to close now rather than waiting for
            // another update.
            if (fragment.binding.progressBar.progress == 99) fragment.tryDismiss()
        }
    }

}
