/*
 * Callback that shows the LotteryRedPacketFragment's title view only when the elapsed value equals
 * tick - 1, so for tick 4 on value 3; null never matches.
 */
package ad.dialog

import android.view.View
import app.databinding2.LotteryRedPacketBinding

class DelayedShowAction(private val fragment: LotteryRedPacketFragment, private val tick: Long) :
    (Long?) -> Unit {
    override fun invoke(elapsed: Long?) {
        if (elapsed == tick - 1) {
            (fragment.binding as LotteryRedPacketBinding).titleView.visibility =
                View.VISIBLE
        }
    }
}
