/*
 * Reacts to each ad result for one AdDialogFragment. It logs the result, dismisses the dialog when
 * the host activity is going away, passes the result on to the dialog's callback, and then changes
 * the dialog according to the status ordinal.
 */
package ad.launch

import app.ads.lib.loader.core.AdCore.AdResult
import android.view.View
import app.ad.slot.AdRequest
import app.core.values.ValueConsumer
import app.device.support.PairLogger
import app.kots.tracker.KotsHost
import app.crypto.base64.StringDecoder

/**
 * 监听广告状态
 */
class DialogStateConsumer<T>(private val dialog: AdDialogFragment) : ValueConsumer<T> {

    override fun accept(value: T) {
        val result = value as AdResult<AdRequest>

        val prefixBytes = byteArrayOf()
        // Goes back from index 5 to 1, XORing each byte with the one before it, then XORs byte 0
        // with a constant; the result starts the log text.
        var index = 5
        while (index >= 1) {
            val current = prefixBytes[index]
            val previous = index - 1
            prefixBytes[index] = (current.toInt() xor prefixBytes[previous].toInt()).toByte()
            index = previous
        }
        prefixBytes[0] = (231.toByte().toInt() xor prefixBytes[0].toInt()).toByte()

        PairLogger.logDebug(
            StringDecoder.decode(byteArrayOf(), 253),
            String(prefixBytes, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 211) + result
        )

        val activity = dialog.activity
        // A finishing or destroyed activity stops handling here, so the callback never gets this
        // result.
        if (activity?.isFinishing == true || activity?.isDestroyed == true) {
            dialog.dismissAllowingStateLoss()
            return
        }

        dialog.callback?.accept(result)

        // Dispatch on the ad status ordinal
        when (result.status.ordinal) {
            // Ordinal 3 hides the loading view and attaches CancelClickListener to the outside
            // area.
            3 -> {
                dialog.binding.loadingLayout.visibility = View.GONE
                dialog.args.dismissOnError = true

                dialog.binding.touchOutside.setOnClickListener(CancelClickListener(dialog))
            }

            4 -> {
                if (activity is KotsHost) {
                    activity.setActivityValid(false)
                }
            }

            6, 7 -> {
                // Clearing the callback first stops later results from reaching it.
                dialog.callback = null
                dialog.dismissAllowingStateLoss()
            }
            else -> {}
        }
    }
}
