package ad.dialog

import android.view.View

/**
 * Updates the countdown text on each tick and reveals the close button on the last one.
 */
class CountdownUpdater(@JvmField val holder: AwardSuccessDialog, @JvmField val total: Long) :
    (Long) -> Unit {
    override fun invoke(seconds: Long) {
        val left = total - seconds - 1
        holder.binding.countTag.text = left.toString()
        if (seconds == total - 1) {
            holder.binding.countTag.isEnabled = true
            holder.binding.countTag.text = ""
            holder.binding.coverIcon.visibility = View.VISIBLE
        }
    }
}
