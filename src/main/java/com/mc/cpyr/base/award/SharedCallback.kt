package com.mc.cpyr.base.award

import com.mc.cpyr.lib_common.dialog.GameAwardType

/** Told of a game's award: its amount, the cells still left to play and the award's type. */
interface SharedCallback {
    fun onGameAward(amount: Float, count: Int, type: GameAwardType)
}
