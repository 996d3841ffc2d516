/*
 * Link span that runs a supplied callback on tap and draws its text underlined in the base color
 * taken from the app component registry.
 */
package app.text.links

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.di.AppComponentRegistry
import app.ui.resolve

class ClickableLinkSpan(private val action: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        (widget as? TextView)?.highlightColor = android.graphics.Color.TRANSPARENT
        action()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        val appComponent = AppComponentRegistry.baseAppComponent
        ds.color = appComponent.baseColor.resolve()
        ds.isUnderlineText = true
    }
}
