/*
 * Copies the award dialog's current reward into the progress bar's gold number.
 */
package ad.dialog

class GoldNumUpdater(private val fragment: AwardSuccessDialog) : Runnable {
    override fun run() {
        val num = fragment.reward
        fragment.binding.progressBar.setGoldNum(num)
    }
}
