/*
 * Click handler set on the dialog's divider view: it logs the click and, only for native dialogs,
 * sets result code -2 and dismisses the fragment.
 */
package ads.dialog

import android.view.View
import app.crash.LogUtil
import app.crypto.base64.Base64KeyDecoder
import app.text.Strings

class AdPoolManager(val fragment: AdDialogFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        LogUtil.logError(Base64KeyDecoder.decryptBase64(byteArrayOf(), 6), Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 37))
        val params = fragment.params
        if (params.isNative) {
            fragment.setResultCode(-2)
            fragment.dismissAllowingStateLoss()
        }
    }
}
