package ad.launch

import android.view.View
import app.device.support.PairLogger
import app.text.plain.StringDecoder
import support.text.ByteStringDecoder

class CancelClickListener(private val dialog: AdDialogFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        PairLogger.logDebug(
            StringDecoder.decode(byteArrayOf(), 117),
            ByteStringDecoder.decode(byteArrayOf(), 27)
        )
        if (dialog.getArgs().isPreload) {
            dialog.setResultCode(-2)
            dialog.dismissAllowingStateLoss()
        }
    }
}
