/*
 * Supplies a FrameLayout holding one ImageView that shows the given drawable resource, plus four
 * fixed integers. Only the third and fourth differ from GuideItemFactory's.
 */
package app.hotspot.ui

import OooOOO0.oOoOo0.oO0OOOO0.oO0oo0O.oOoOo0.oOOOO
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

class ImageViewFactory(
    private val imageResId: Int
) : oOOOO {

    override fun oOoOo0(inflater: LayoutInflater): View {
        val context = inflater.context
        // The wrapper container, not the ImageView, is returned as the item's root view.
        val container = FrameLayout(context)
        val imageView = ImageView(context).apply {
            setImageResource(imageResId)
        }
        container.addView(imageView)
        return container
    }

    override fun OooOOO0(): Int = 48

    override fun oO0OOOO0(): Int = 4

    override fun oO0oo0O(): Int = -20

    override fun oOOOO(): Int = 0
}
