/*
 * Copies the dialog's goldNum into its progress bar on each run.
 */
package app.award.dialog

class GoldUpdateRunnable(private val dialog: MoneyTaskDialog) : Runnable {

    override fun run() {
        dialog.binding.progressBar.setGoldNum(dialog.goldNum)
    }

}
