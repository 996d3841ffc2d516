/*
 * Receives broadcasts and, when the action equals either of two strings looked up through helper
 * calls, logs the intent's data string at error level under a looked-up tag and message prefix. A
 * null intent or action, or any other action, is ignored.
 */
package app.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import app.core.log.LogKit

open class DataActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent!=null&&intent.action!=null&&intent.action == oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 47)) {
            // dataString may be null, and Kotlin string concatenation then appends the text null
            // instead of failing.
            var str = intent.dataString
            LogKit.logError(
                /* tag = */oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 28),
                /* msg = */oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 136)+str
            )
        }

        // This check is separate from the first, so an action equal to both looked-up strings is
        // logged twice.
        if (intent!=null&&intent.action!=null&&intent.action == oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 146)) {
            var str = intent.dataString
            LogKit.logError(
                /* tag = */oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 0),
                /* msg = */oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 78)+str
            )
        }
    }
}
