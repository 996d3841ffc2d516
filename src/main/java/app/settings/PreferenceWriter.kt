/*
 * Acts as a callback on a SharedPreferences editor that stores one fixed string under one fixed
 * key.
 */
package app.settings

import android.content.SharedPreferences

class PreferenceWriter(
    private val key: String,
    private val value: String
) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        // This only stages the value, so the caller must still apply or commit the editor.
        editor.putString(key, value)
    }
}
