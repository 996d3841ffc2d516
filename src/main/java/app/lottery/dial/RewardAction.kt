/*
 * Handles events from the dialog that ProgressObserver shows, choosing an action by the event's
 * ordinal. Ordinal 3 logs the playback state, 6 requests another draw as a normal round end would,
 * and 7 shows the award error toast. Other ordinals are ignored.
 */
package app.lottery.dial

import com.feature.app.ui.host.model.event.HostEvent
import app.lottie.overlay.PlaybackController
import app.lottie.overlay.ToastHelper
import app.settings.ui.SliderController
import app.lottery.binding.StringIds

/**
 * 对话框事件回调
 * 按事件序号执行相应操作
 */
internal class RewardAction(
    val observer: ProgressObserver<*>
) : Function1<HostEvent, Unit> {

    override fun invoke(event: HostEvent) {
        // Matching on ordinal ties each branch to the position of the enum constant, so reordering
        // HostEvent constants changes which branch runs.
        when (event.ordinal) {
            3 -> {
                PlaybackController.logCurrentState()
            }
            6 -> {
                // As in ProgressObserver, no draw is requested when the dialog has no adapter.
                val adapter = observer.holder.dialog.adapter ?: return
                observer.holder.dialog.drawLottery(
                    adapter.lotteryId,
                    SliderController.getInstance().getCurrentInputValue(),
                )
            }
            7 -> {
                ToastHelper.showToast(observer.holder.dialog.getString(StringIds.get_award_err))
            }
        }
    }

}
