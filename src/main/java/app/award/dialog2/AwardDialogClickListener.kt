/*
 * Handles a click in the task dialog by logging, then opening a feed dialog on the fragment's
 * child fragment manager and reacting to the status it reports back. The callback casts each
 * reported state to AdStatus and branches on its ordinal, ignoring any ordinal other than 3, 6 and
 * 7.
 */
package app.award.dialog2

import android.view.View
import app.R
import app.binding.Logger
import app.crypto.base64.Base64KeyDecoder
import app.anim.fly.LotteryManager
import app.lottie.overlay.ToastHelper
import app.ui.binding5.BaseWalletBinding
import ad.launch.DialogLauncher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.crypto.base64.StringDecoder

class AwardDialogClickListener(private val fragment: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        Logger.log(StringDecoder.decode(byteArrayOf(), 238))
        DialogLauncher.showFeedDialog(Base64KeyDecoder.decryptBase64(byteArrayOf(), 8), fragment.childFragmentManager) { state ->
            // 按状态枚举的序号分支
            when ((state as AdStatus).ordinal) {
                // Ordinal 3 logs, then passes DismissStateHandler to LotteryManager.requestSource
                // as its state callback.
                3 -> {
                    Logger.log(StringDecoder.decode(byteArrayOf(), 68))
                    LotteryManager.requestSource(DismissStateHandler)
                }
                6 -> {
                    // Result code -2 is set before dismissing, so it is already in place when the
                    // dialog closes.
                    fragment.setResultCode(-2)
                    fragment.dismissAllowingStateLoss()
                }
                // Ordinal 7 shows the award error as a toast on the binding root; the binding must
                // be a BaseWalletBinding or the cast throws.
                7 -> ToastHelper.showToast(
                    fragment.getString(R.string.get_award_err),
                    (fragment.binding as BaseWalletBinding).root
                )
            }
        }
    }
}
