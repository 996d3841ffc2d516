package app.common.ui.widget.shape.drawable.round

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** A drawable of one solid colour whose corners the caller rounds with setCornerRadius (the toast dialog's background). */
class AdBase(context: Context?, color: Int) : GradientDrawable() {
    init {
        setColor(color)
    }
}
