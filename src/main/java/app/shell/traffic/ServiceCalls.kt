package app.shell.traffic

import android.content.Context
import android.content.Intent
import ad.defaults.DefaultAdAdapter

/**
 * Starts the app's keep-alive service, which asks the system to start it again after the process is killed; the
 * app-action receiver calls it when the app is launched or reset from outside.
 */
fun Context.callServiceMethod() {
    startService(Intent(this, DefaultAdAdapter::class.java))
}
