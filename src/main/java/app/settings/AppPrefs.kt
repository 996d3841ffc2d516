package app.settings

import android.content.Context
import android.content.SharedPreferences
import app.base.AppComponentHolder

/** The app's own preferences: the open-time records (TimeHelper) and whether the SDK follows the config server. */
object AppPrefs {
    val prefs: SharedPreferences by lazy {
        AppComponentHolder.application.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    }

    private val sharedEditor: SharedPreferences.Editor by lazy { prefs.edit() }

    /** The one editor of these preferences: what is put through it is stored by its next commit. */
    @JvmStatic
    fun editor(): SharedPreferences.Editor = sharedEditor

    /** Whether the SDK's store follows the config server's answers (off until set). */
    @JvmStatic
    fun isEnabled(): Boolean = prefs.getBoolean("enabled", false)
}
