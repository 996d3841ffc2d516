/*
 * Callback, usable as a lambda, receiving an award's value, level and type.
 */
package app.award.rate

import com.mc.cpyr.lib_common.dialog.GameAwardType

fun interface AwardCallback {
    fun onAward(value: Float, level: Int, awardType: GameAwardType)
}
