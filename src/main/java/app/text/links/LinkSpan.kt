/*
 * Draws a span as an underlined link in the app's link colour and runs the given action on tap.
 */
package app.text.links

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.base.AppComponentHolder
import app.core.common.platform.util.color.linkColor

class LinkSpan(
    val action: () -> Unit,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        if (widget is TextView) {
            // Makes the TextView's selection highlight transparent so the tapped link shows no
            // coloured background.
            widget.highlightColor = Color.TRANSPARENT
        }
        action.invoke()
    }

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        AppComponentHolder.baseAppComponent.run {
            textPaint.color = context.linkColor
        }
        textPaint.isUnderlineText = true
    }
}
