package common.prefs

import android.content.Context
import android.content.SharedPreferences
import app.base.AppComponentHolder

/**
 * The app's shared settings, kept in the application's SharedPreferences.
 */
class SharedSettings private constructor(private val prefs: SharedPreferences) {

    val floatValue: Float
        get() = prefs.getFloat(KEY_FLOAT_VALUE, 0f)

    companion object {
        private const val NAME = "shared_settings"
        private const val KEY_FLOAT_VALUE = "float_value"

        @JvmStatic
        fun current(): SharedSettings = SharedSettings(
            AppComponentHolder.baseAppComponent.application.getSharedPreferences(NAME, Context.MODE_PRIVATE)
        )
    }
}
