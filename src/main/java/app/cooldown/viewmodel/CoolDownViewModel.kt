/*
 * Keeps a randomly seeded temperature and builds a TaskData of three cooling options. Each
 * option's lambda captures the value read in getTaskData, so options from one list never compound:
 * running two leaves the later one's share of that snapshot.
 */
package app.cooldown.viewmodel

import com.app.common.base.viewmodel.BaseViewModel
import com.app.sceneslib.task.TaskData
import com.app.sceneslib.task.TaskItem
import support.text.TextDecoder
import kotlinx.coroutines.delay
import o00oOo00.oOOoOO0O.oO0O000
import strings.codec.StringCodec

class CoolDownViewModel : BaseViewModel() {

    @JvmField
    val temperature = oO0O000<Int>()

    init {
        // Seeds with a random integer from 24 to 48 inclusive.
        temperature.oOoOo00O((24..48).random())
    }

    fun getTaskData(): TaskData {
        // With no value held, current is 0 and every task stores 0.
        val current = temperature.oOoOo0() ?: 0

        val options = ArrayList<TaskItem>()
        System.currentTimeMillis()

        // Each task waits 700 ms, then lowers the temperature to a share of its starting value.
        options.add(TaskItem(StringCodec.decode(byteArrayOf(), 199)) {
            delay(700)
            // With current 30 this stores 28, since toInt truncates 28.5.
            temperature.oOoOo00O((current * 0.95f).toInt())
            true
        })
        options.add(TaskItem(TextDecoder.decode(byteArrayOf(), 160)) {
            delay(700)
            temperature.oOoOo00O((current * 0.90f).toInt())
            true
        })
        options.add(TaskItem(StringCodec.decode(byteArrayOf(), 162)) {
            delay(700)
            temperature.oOoOo00O((current * 0.85f).toInt())
            true
        })
        return TaskData(StringCodec.decode(byteArrayOf(), 174), "", options)
    }

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 47)
        }
    }
}
