package app.files

import android.content.Context
import android.util.TypedValue
import app.R

fun getPrimaryColor(context: Context) : Int {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
    val primaryColor = if (typedValue.resourceId != 0) typedValue.resourceId else R.color.colorPrimary
    return primaryColor
}

/** The theme helpers, for callers that reach them through an object. */
object ThemeUtils {
    @JvmStatic
    fun getPrimaryColor(context: Context): Int = app.files.getPrimaryColor(context)
}
