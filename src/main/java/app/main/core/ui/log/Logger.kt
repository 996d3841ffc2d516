package app.main.core.ui.log

import android.util.Log

/** The CPU feed's log: one line a record, under the page's tag. */
object Logger {
    @JvmStatic
    fun info(tag: String, recordId: String, value: String) {
        Log.i(tag, "$recordId,$value")
    }
}
