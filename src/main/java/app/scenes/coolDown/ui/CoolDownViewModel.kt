/*
 * Holds a progress value that starts random and is lowered by a fixed three-step task group. Each
 * step waits, then writes a new progress value, and all steps scale the same starting snapshot.
 */
package app.scenes.coolDown.ui

import app.model.bundle.ItemGroup
import app.model.bundle.Subscription
import app.ui.base.mvvm.BaseStateViewModel
import app.text.codec.EncodedStringResolver
import kotlinx.coroutines.delay
import oOoOOOo.ooOOOoO.o00OoOOo_2

class CoolDownViewModel : BaseStateViewModel() {
    /**
     * 当前数值，任务执行时逐步降低
     */
    val progress = o00OoOOo_2<Int>()

    init {
        // Random start from 24 to 48 inclusive.
        progress.oooo00o((24..48).random())
    }

    fun getTaskData(): ItemGroup {
        // Read once and kept by every lambda below, so the steps do not compound: 40 gives 38, 36,
        // then 34. Null gives 0.
        val p = progress.oOoo0o0O() ?: 0
        val list = ArrayList<Subscription>()
        val time = System.currentTimeMillis()

        list.add(
            Subscription(
                EncodedStringResolver.decode(byteArrayOf(), 205),
            {
                // Every step waits 700 ms before writing and always returns true.
                delay(700)
                progress.oooo00o((p * 0.95f).toInt())
                true
            }))
        list.add(
            Subscription(
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 128),
            {
                delay(700)
                progress.oooo00o((p * 0.9f).toInt())
                true
            }))
        list.add(
            Subscription(
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 17),
            {
                delay(700)
                progress.oooo00o((p * 0.85f).toInt())
                true
            }))
        return ItemGroup(
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 24),
            "", list)
    }

    companion object {
        init {
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 171)
        }
    }

}
