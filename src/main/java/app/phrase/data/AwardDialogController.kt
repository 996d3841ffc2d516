/*
 * Chooses an award amount range from a weighted pool and shows the award dialog for the current
 * award type, wrapped in a network-checking helper that is built once per controller. When the
 * shown dialog's callback fires, the amount is passed on to the registered AwardCallback.
 */
package app.phrase.data

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.binding.WeightedPicker
import app.text.codec.EncodedStringResolver
import app.award.rate.AwardBase
import com.mc.cpyr.base.award.SharedCallback
import ad.dialog.AwardSuccessDialog
import ad.dialog.NetworkErrorHelper
import ad.dialog.PhraseWrongTipsDialog
import com.mc.cpyr.lib_common.dialog.GameAwardType
import java.lang.ref.WeakReference

class AwardDialogController : AwardBase() {

    var awardType: GameAwardType = GameAwardType.GOLD
    // 奖励到达回调
    var callback: AwardCallback? = null
    var dialog: NetworkErrorHelper? = null


    /**
     * The three ranges carry weights 80, 20 and 25 out of 125, and the picked weighted item is
     * returned, not a number drawn from inside its range.
     */
    override fun buildAwardPool(): WeightedPicker.WeightedItem<IntRange> {
        val picker = WeightedPicker<IntRange>().apply {
            addWeighted(WeightedPicker.WeightedItem(20..50), 80)
            addWeighted(WeightedPicker.WeightedItem(30..70), 20)
            addWeighted(WeightedPicker.WeightedItem(150..200), 25)
        }
        return picker.pickItem()
    }

    override fun showAwardDialog(amount: Float, activity: FragmentActivity) {
        val activityRef = WeakReference(activity)
        val safeActivity = activityRef.get() ?: return

        // 懒加载 NetworkErrorHelper，随此 Controller 保存
        if (dialog == null) {
            dialog = NetworkErrorHelper(safeActivity)
        }

        // Only GOLD and COUNTER show anything; any other award type returns without a dialog and
        // without calling the callback.
        when (awardType) {
            GameAwardType.GOLD -> {
                dialog?.let {
                    it.fetchWithNetworkCheck(
                        AwardSuccessDialog.Factory.create(amount),
                        safeActivity.supportFragmentManager,
                        key = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 173),
                        callback = {
                            this.callback?.onAwarded(amount)
                        }
                    )
                }
            }
            GameAwardType.COUNTER -> {
                dialog?.fetchWithNetworkCheck(
                    PhraseWrongTipsDialog().apply {
                        arguments = Bundle()
                    },
                    safeActivity.supportFragmentManager,
                    EncodedStringResolver.decode(byteArrayOf(), 56),
                    callback = {
                        this.callback?.onAwarded(amount)
                    }
                )
            }
            else -> {}
        }
    }

    interface AwardCallback : SharedCallback {
        fun onAwarded(amount: Float)
    }
}
