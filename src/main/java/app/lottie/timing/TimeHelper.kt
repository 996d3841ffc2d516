/*
 * Stores OpenTime records in AppPrefs as text of the form serverTime|localTime|startTime under one
 * of three keys. getOpenTime parses that form back and returns null when the key is empty, the
 * text does not split into exactly three parts, or any part is not a Long. saveOpenTime writes the
 * same form.
 */
package app.lottie.timing

import android.util.Log
import app.settings.AppPrefs
import app.logging.Logger

object TimeHelper {
    private const val TAG = "TimeHelper"
    const val KEY_FIRST_START_AT = "key_first_start_at"
    const val KEY_LAST_SERVER_AT = "key_last_server_at"
    const val KEY_FIRST_ACTIVE_AT = "key_first_active_at"

    fun getOpenTime(key: String): OpenTime? {
        Logger.log(TAG, "getOpenTime: key:${key}")
        var result: OpenTime? = null
        val text = AppPrefs.prefs.getString(key, "") ?: ""
        Logger.log(TAG, "getOpenTime: text:${text}")
        if (text.isEmpty()) {
            Logger.log(TAG, "getOpenTime error: text is null")
        } else {
            // Example: "1700|1650|42" gives serverTime 1700, localTime 1650 and startTime 42,
            // while "1|2" fails the size check.
            val split = text.split("|")
            if (split.size != 3) {
                Logger.log(TAG, "getOpenTime error: split size[${split.size}] != 3")
            } else {
                val serverTime = split[0].toLongOrNull()
                val localTime = split[1].toLongOrNull()
                val startTime = split[2].toLongOrNull()
                if (serverTime == null || localTime == null || startTime == null) {
                    Logger.log(TAG, "getOpenTime error: split data error")
                } else {
                    result = OpenTime()
                    result.serverTime = serverTime
                    result.localTime = localTime
                    result.startTime = startTime
                    Logger.log(TAG, "getOpenTime: openTime:${result}")
                }
            }
        }
        return result
    }

    fun saveOpenTime(key: String, t: OpenTime): Boolean {
        // This log is printed only when logEnabled is set, while getOpenTime always logs through
        // Logger.
        if (OpenTimeManager.getInstance().logEnabled) {
            Log.i(TAG, "saveOpenTime: key:${key} t:${t}")
        }
        AppPrefs.editor().putString(key, "${t.serverTime}|${t.localTime}|${t.startTime}")
        // commit writes synchronously; its result is ignored, so the method returns true in every
        // case.
        AppPrefs.editor().commit()
        return true
    }
}
