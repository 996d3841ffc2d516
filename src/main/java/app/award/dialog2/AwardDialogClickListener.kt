package app.award.dialog2

import android.view.View
import app.R
import app.binding.Logger
import app.crypto.base64.Base64KeyDecoder
import app.lottie.overlay.AnimFragmentContract
import app.lottie.overlay.ToastHelper
import app.ui.binding5.BaseWalletBinding
import app.ui.dialog2.DialogLauncher
import app.crypto.base64.StringDecoder

class AwardDialogClickListener(private val fragment: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        Logger.log(StringDecoder.decode(byteArrayOf(), 238))
        DialogLauncher.showCustom(Base64KeyDecoder.decryptBase64(byteArrayOf(), 8), fragment.childFragmentManager) { state ->
            // 按状态枚举的序号分支
            when (state.ordinal) {
                3 -> {
                    Logger.log(StringDecoder.decode(byteArrayOf(), 68))
                    AnimFragmentContract.show(DismissStateHandler)
                }
                6 -> {
                    fragment.setResultCode(-2)
                    fragment.dismissAllowingStateLoss()
                }
                7 -> ToastHelper.show(
                    fragment.getString(R.string.get_award_err),
                    (fragment.binding as BaseWalletBinding).container
                )
            }
        }
    }
}
