package app.util.theme

import android.content.Context
import androidx.core.content.ContextCompat
import app.files.ThemeUtils

/** The theme's colour: the colour of the primary colour resource that ThemeUtils resolves. */
object ThemeColors {
    fun getThemeColor(context: Context): Int = ContextCompat.getColor(context, ThemeUtils.getPrimaryColor(context))
}
