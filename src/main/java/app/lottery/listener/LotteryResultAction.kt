/*
 * Runs one lottery draw when invoked. It shows an error toast if there is no network and a warning
 * toast when lotteryNum is not positive. Otherwise it picks a weighted result and maps its weight
 * to a LotteryType. It then spins the wheel from the stored offset and saves the resting angle for
 * the next spin.
 */
package app.lottery.listener

import android.view.View
import android.widget.Toast
import app.base.core.di.component.registry.AppComponentRegistry
import app.lottery.R
import app.network.update.NetworkUpdateScheduler
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType
import com.mc.cpyr.module_lottery.mvvm.view.widgets.LotteryView
import es.dmoral.toasty.Toasty
import support.text.StringUnmasker

/**
 * Implementing (Unit) -> Unit lets an instance be passed wherever a no-argument-style callback of
 * that type is expected.
 */
class LotteryResultAction(val lotteryView: LotteryView) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        if (NetworkUpdateScheduler.isConnected) {
            if (lotteryView.lotteryNum > 0) {
                if (lotteryView.lotteryBinding.lotteryTip.visibility != View.VISIBLE) {
                    lotteryView.lotteryBinding.lotteryTip.visibility = View.GONE
                }

                // The picker returns an entry, and only its weight is used to identify the result
                // type.
                val weight: Int = lotteryView.weightedPicker.pick().weight
                var luckType = LotteryType.GOLD
                // The first type in declaration order whose weight matches wins. If none matches,
                // the result stays GOLD.
                for (type in LotteryType.values())
                    if (type.weight == weight) {
                        luckType = type
                        break
                    }
                // Ordinals above 2 start no animation and leave offset unchanged.
                when (luckType.ordinal) {
                    0 -> {
                        // 1710 is 4 × 360 + 270, so the wheel turns four full rounds and rests at
                        // 270, the value saved as offset.
                        lotteryView.runLotteryAnim(
                            luckType,
                            lotteryView.offset,
                            1710F
                        )
                        val lastAngle = 270F
                        lotteryView.offset = lastAngle
                    }
                    1 -> {
                        // 1755 is 4 × 360 + 315, resting at 315.
                        lotteryView.runLotteryAnim(
                            luckType,
                            lotteryView.offset,
                            1755F
                        )
                        val lastAngle = 315F
                        lotteryView.offset = lastAngle
                    }
                    2 -> {
                        // 1620 is 4 × 360 + 180, resting at 180.
                        lotteryView.runLotteryAnim(
                            luckType,
                            lotteryView.offset,
                            1620F
                        )
                        val lastAngle = 180F
                        lotteryView.offset = lastAngle
                    }
                }
            } else {
                val message = StringUnmasker.unmask(byteArrayOf(), 153)
                val application = AppComponentRegistry.baseAppComponent.application()
                Toasty.warning(application, message, Toast.LENGTH_SHORT, true).show()
            }
        } else {
            // The application context is used so the toast does not depend on an attached view.
            val context = AppComponentRegistry.baseAppComponent.application()
            Toasty.error(context, context.getString(R.string.network_cnn_err), Toast.LENGTH_SHORT, true).show()
        }
    }
}
