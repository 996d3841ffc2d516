package com.base.lib.core.support.stat

import app.binding.EventDispatcher

/** Reports a statistics event through the app's event reporter. */
object StatAgent {
    @JvmStatic
    fun onEvent(event: String) {
        EventDispatcher.onEvent(event)
    }
}
