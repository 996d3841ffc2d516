package com.app.main.common.stat.click

/** Click statistics of the change-background picture lists: the number of pictures clicked. */
object ClickStat {
    var clicks = 0
        private set

    fun onClick() {
        clicks++
    }
}
