/*
 * Supplies a ViewProvider that shows one drawable resource inside a FrameLayout, with fixed
 * margins for the host to place it.
 */
package app.guide.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.ui.view.provider.ViewProvider

class ImageItem(private val imageRes: Int): ViewProvider {

    override fun createView(inflater: LayoutInflater): View {
        // Throws if the inflater has no context, so a view is never built without one.
        val context = inflater.context!!
        val layout = FrameLayout(context)
        val imageView = ImageView(context).apply {
            setImageResource(imageRes)
        }
        // The image is wrapped in a FrameLayout rather than returned directly.
        layout.addView(imageView)
        return layout
    }

    override fun getMarginTop(): Int = 4
    override fun getMarginBottom(): Int = 48
    override fun getMarginStart(): Int = 0
    /**
     * The negative end margin pulls the view past its end edge.
     */
    override fun getMarginEnd(): Int = -20

}
