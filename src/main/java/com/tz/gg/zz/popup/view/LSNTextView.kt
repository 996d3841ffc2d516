/*
 * Provides a text view that, on creation, shows AppProxy.lsn followed by a readiness flag in a
 * fixed color.
 */
package com.tz.gg.zz.popup.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.cache2.AppProxy

class LSNTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // For example, if lsn is "abc", this gives "abc-1" when AppProxy is ready and "abc-0"
        // otherwise.
        val secr = AppProxy.lsn + "-" + if(AppProxy.isReady()) 1 else 0
        text = secr
        // parseColor throws IllegalArgumentException on an unparseable color string, which would
        // fail view creation.
        val color = Color.parseColor(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 206))
        setTextColor(color)
    }
}
