package app

import app.binding.EventDispatcher

/** Reports that a notice was required, as an event of the app's event reporter. */
object EventNoticeEmitter {
    @JvmStatic
    fun require(name: String) {
        EventDispatcher.dispatchEvent(name)
    }
}
