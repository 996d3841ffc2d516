/*
 * Holds the lottery screen's red packet schedule, countdown, slot list and reward state as live
 * data. It also saves the schedule to the repository as JSON. checkRedPacket chooses between the
 * current schedule and a new default. publishRedPacket serializes the chosen schedule with the
 * app's Gson and saves it. The outcome of that save is logged on the main thread.
 */
package lottery.viewmodel

import app.ui.base2.ScalePresenter as BaseViewModel
import app.anim.fly.DateUtils
import app.schedule.config.Schedule
import app.feature.main.lottery.redpacket.repository.LotteryRepository
import app.base.AppComponentHolder.baseAppComponent
import app.log3.LogManager as Logger
import app.binding.WeightedPicker
import app.crypto.base64.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainThreadSchedulers
import androidx.lifecycle.MutableLiveData as MutableLiveValue
import support.text.TextDecoder

class LotteryViewModel : BaseViewModel() {
    val redPacketInfo = MutableLiveValue<Schedule>()
    val countdownSeconds = MutableLiveValue<Int>()
    val redPacketList = MutableLiveValue<List<Schedule.Slot>>()
    val rewardState = MutableLiveValue<WeightedPicker.WeightedItem<IntRange>>()
    val repository by lazy { LotteryRepository() }

    fun checkRedPacket() {
        // Outdated red packet data is replaced by the default layout.
        if (DateUtils.isNotToday(redPacketInfo.value?.timestamp)) {
            publishRedPacket(buildDefaultRedPacket())
        } else {
            publishRedPacket(redPacketInfo.value)
        }
    }

    fun createService(): Logger.TaggedLogger {
        return Logger.getLogger(StringDecoder.decode(byteArrayOf(), 87))
    }

    /**
     * Builds a new list and schedule on every call, so editing one result never changes a later
     * default.
     */
    fun buildDefaultRedPacket(): Schedule {
        val result = ArrayList<Schedule.Slot>()
        result.add(Schedule.Slot(1, 0, 5, false))
        result.add(Schedule.Slot(5, 0, 10, false))
        result.add(Schedule.Slot(10, 0, 15, false))
        // The default schedule has a zero timestamp, so its day depends on how DateUtils judges
        // 0L.
        return Schedule(false, 0, 0, 0L, result)
    }

    fun publishRedPacket(schedule: Schedule?) {
        // A null schedule is ignored, so nothing is saved or logged.
        schedule?.let {
            val json = baseAppComponent.gson.toJson(schedule)
            // The save's result is only logged, and no live data is updated here.
            addDisposable(
                repository.saveRedPacketInfo(json)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe({
                        createService().info(TextDecoder.decode(byteArrayOf(), 143))
                    }, {
                        createService().error(TextDecoder.decode(byteArrayOf(), 167) + it.message)
                    })
            )
        }
    }
}
