package support.logging.events

import android.content.Context
import app.log3.LogManager

/** Logs a user action (such as opening a system settings page) under the app's package name. */
object ActionLogger {

    @JvmStatic
    fun log(context: Context?, action: String) {
        LogManager.getLogger(context?.packageName ?: "ActionLogger").info(action)
    }
}
