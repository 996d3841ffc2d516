/*
 * Emits result -2 from the award dialog, then dismisses it.
 */
package ad.dialog

class DismissRunnable(private val fragment: AwardSuccessDialog) : Runnable {
    override fun run() {
        with(fragment) {
            emitResult(-2)
            dismissAllowingStateLoss()
        }
    }
}
