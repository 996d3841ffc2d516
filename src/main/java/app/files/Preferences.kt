/*
 * Wraps one private SharedPreferences file with one shared editor, both created lazily on first
 * use. getString reads with a default, and putValue writes one typed value and commits it.
 */
package app.files

import android.content.Context
import android.content.SharedPreferences
import app.crypto.base64.StringDecoder
import text.codec.cipher.impl.StringCipher

object Preferences {

    /**
     * Because it is lazy, ApplicationHolder.application must be set before the first access.
     */
    val preferences: SharedPreferences by lazy {
        ApplicationHolder.application.getSharedPreferences(StringDecoder.decode(byteArrayOf(), 24), Context.MODE_PRIVATE)
    }

    val editor: SharedPreferences.Editor by lazy {
        preferences.edit()
    }

    init {
        // Decoded once when the object loads; the result is not kept
        StringCipher.decode(byteArrayOf(), 174)
    }

    fun getString(key: String, default: String = ""): String {
        return preferences.getString(key, default) ?: default
    }

    fun <T> putValue(key: String, value: T) {
        // Only Int, Long, Boolean, String and Float are written; any other type writes nothing,
        // yet commit still runs.
        when (value) {
            is Int -> {
                editor.putInt(key, value)
            }
            is Long -> {
                editor.putLong(key, value)
            }
            is Boolean -> {
                editor.putBoolean(key, value)
            }
            is String -> {
                editor.putString(key, value)
            }
            is Float -> {
                editor.putFloat(key, value)
            }
        }
        // commit writes synchronously and returns whether it succeeded; the result is dropped
        // here.
        editor.commit()
    }
}
