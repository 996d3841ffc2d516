/*
 * Turns stored red packet JSON into live data. An empty string, or a schedule whose timestamp is
 * not today, posts the default schedule with a countdown of 30. Otherwise the parsed schedule is
 * posted with its own timeout.
 */
package lottery.viewmodel

import app.anim.fly.DateUtils
import app.schedule.config.Schedule
import app.base.AppComponentHolder.baseAppComponent
import io.reactivex.rxjava3.functions.Consumer

class RedPacketJsonConsumer<T : Any>(private val viewModel: LotteryViewModel) : Consumer<T>{
    override fun accept(jsonValue: T) {
        // Assumes the upstream source emits a String.
        val jsonString = jsonValue as String
        if (jsonString.isNotEmpty()) {
            // Malformed JSON makes Gson throw here, before anything is posted.
            val schedule: Schedule = baseAppComponent.gson.fromJson(jsonString, Schedule::class.java)
            if (DateUtils.isNotToday(schedule.timestamp)) {
                viewModel.redPacketInfo.postValue(viewModel.buildDefaultRedPacket())
                viewModel.countdownSeconds.postValue(30)
            } else {
                viewModel.redPacketInfo.postValue(schedule)
                viewModel.countdownSeconds.postValue(schedule.timeout)
            }
        } else {
            viewModel.redPacketInfo.postValue(viewModel.buildDefaultRedPacket())
            viewModel.countdownSeconds.postValue(30)
        }
    }
}
