package app.config.online

import android.content.Context
import app.media.files.ApplicationHolder

/** Shrunk name of the online config's record: oooo0o00_3 keeps when it was last updated and the answer's status. */
object o0ooooo0 {
    @JvmField
    val oooo0o00_3 = Record()

    class Record {
        private fun prefs() = ApplicationHolder.application.getSharedPreferences("online_config", Context.MODE_PRIVATE)

        /** The time of the last update, in milliseconds (0 before the first). */
        fun o000ooO0(): Long = prefs().getLong("update_time", 0L)

        /** The status of the last answer ("" before the first). */
        fun o00OooO0(): String = prefs().getString("status", "") ?: ""

        fun save(time: Long, status: String) {
            prefs().edit().putLong("update_time", time).putString("status", status).apply()
        }
    }
}
