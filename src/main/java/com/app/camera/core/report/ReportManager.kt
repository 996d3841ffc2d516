package com.app.camera.core.report

import app.binding.EventDispatcher

/** The magic camera's reports, recorded through the app's event dispatcher. */
object ReportManager {
    @JvmStatic
    val instance: ReportManager get() = this

    fun reportPurchase() {
        EventDispatcher.report("purchase")
    }
}
