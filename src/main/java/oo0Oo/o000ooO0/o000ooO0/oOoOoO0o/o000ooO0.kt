package oo0Oo.o000ooO0.o000ooO0.oOoOoO0o

import android.content.Context
import android.widget.TextView

/** Shrunk view helpers of lib_common. */
object o000ooO0 {
    /** Sets the text colour of the view when a colour was given (0 keeps the layout's colour). */
    @JvmStatic
    fun oo0Oo0oO(view: TextView, color: Int) {
        if (color != 0) {
            view.setTextColor(color)
        }
    }

    /** Density-independent pixels to pixels, rounded. */
    @JvmStatic
    fun O00OOOO(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
