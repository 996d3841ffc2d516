/*
 * Wraps one private SharedPreferences file, opened lazily from ApplicationHolder.application on
 * first use. ApplicationHolder.application must be set before that first access. Reads go through
 * typed getters. put stages a value by its runtime type on a single shared editor and then commits
 * synchronously.
 */
package app.media.files

import android.content.Context
import android.content.SharedPreferences
import app.crypto.base64.Base64KeyDecoder

object PreferenceHelper {
    init {
        // 类加载时解码，结果未使用
        Base64KeyDecoder.decryptBase64(byteArrayOf(),124)
    }

    private val preferences: Lazy<SharedPreferences> = lazy {
        // The file name is decoded, and the file opened, only on the first getPreferences call;
        // lazy synchronizes that first initialization by default.
        ApplicationHolder.application.getSharedPreferences(Base64KeyDecoder.decryptBase64(byteArrayOf(),74), Context.MODE_PRIVATE)
    }

    fun getLong3(key: String, defaultValue: Long): Long {
        return getPreferences().getLong(key, defaultValue)
    }

    fun getString3(key: String, defaultValue: String = ""): String {
        // The elvis fallback keeps the return type non-null even if the stored value is null.
        return getPreferences().getString(key, defaultValue) ?: defaultValue
    }

    fun <T> put(key: String, value: T?) {
        // Other types, such as Double or a null value, are not stored, but commit still runs.
        when (value) {
            is Long -> getEditor().putLong(key, value)
            is Int -> getEditor().putInt(key, value)
            is Float -> getEditor().putFloat(key, value)
            is Boolean -> getEditor().putBoolean(key, value)
            is String -> getEditor().putString(key, value as String)
        }
        // commit() writes on the calling thread and returns a success flag, which is not used
        // here.
        getEditor().commit()
    }

    fun getPreferences(): SharedPreferences {
        return preferences.value
    }

    /**
     * Every caller shares this one editor, so edits staged by anyone go into the next commit.
     */
    private val editor: Lazy<SharedPreferences.Editor> = lazy {
        getPreferences().edit()
    }

    fun getEditor(): SharedPreferences.Editor {
        return editor.value
    }
}
