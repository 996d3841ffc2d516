/*
 * Handles a tap outside the ad dialog by logging it, and only for a preload dialog reports result
 * -2 and closes it.
 */
package ad.launch

import android.view.View
import app.device.support.PairLogger
import app.crypto.base64.StringDecoder
import strings.codec.ByteStringDecoder

class CancelClickListener(private val dialog: AdDialogFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        PairLogger.logDebug(
            StringDecoder.decode(byteArrayOf(), 117),
            ByteStringDecoder.decode(byteArrayOf(), 27)
        )
        if (dialog.args.isPreload) {
            dialog.setResult(-2)
            // Dismissing this way still works after the host has saved its state.
            dialog.dismissAllowingStateLoss()
        }
    }
}
