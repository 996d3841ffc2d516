package support.settings.display.text

import android.content.Context
import app.base.AppComponentHolder

/**
 * The reader's font settings, kept in the application's SharedPreferences: [textSizeIndex] is the chosen text size
 * option (0 standard, 1 large, 2 larger).
 */
object FontSettings {
    private const val NAME = "font_settings"
    private const val KEY_TEXT_SIZE_INDEX = "text_size_index"

    @JvmStatic
    fun getPreferences(): FontSettings = this

    @JvmStatic
    val instance: FontSettings get() = this

    /** The chosen text size option, as [textSizeIndex]. */
    fun getFontSize(): Int = textSizeIndex

    val textSizeIndex: Int
        get() = AppComponentHolder.baseAppComponent.application
            .getSharedPreferences(NAME, Context.MODE_PRIVATE).getInt(KEY_TEXT_SIZE_INDEX, 0)
}
