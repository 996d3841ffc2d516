package com.shared.common.utils.stat

import app.binding.EventDispatcher

/** Reports a statistics event through the app's event reporter. */
object StatReporter {
    @JvmStatic
    fun report(event: String) {
        EventDispatcher.report(event)
    }
}
