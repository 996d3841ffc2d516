/*
 * Renders a native ad by inflating a generated view binding and giving its child views to the
 * NativeAdRenderer base as the media, title, body, icon, call-to-action and clickable slots.
 * inflateLayout must run first, because every getter reads the lateinit binding that it assigns.
 */
package app.ad.camera.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.databinding5.ShapeImageBinding as CameraAdStyle3Binding
import app.ads.listeners.NativeAdRenderer
import app.ui.host.model.PageInfo

class CameraAdStyle3View : NativeAdRenderer() {
    lateinit var binding: CameraAdStyle3Binding

    override fun inflateLayout(context: Context, parent: ViewGroup, pageInfo: PageInfo): View {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot false, parent only supplies layout params, and the root is returned
        // unattached.
        binding = CameraAdStyle3Binding.inflate(inflater, parent, false)
        return binding.root
    }


    override fun getMediaContainer(): ViewGroup = binding.container
    override fun getTitleView(): TextView = binding.descText
    override fun getBodyView(): TextView = binding.buttonText
    override fun getIconView(): ImageView = binding.shapeImage
    override fun getCtaView(): TextView = binding.titleText
    override fun getClickableView(): View? = binding.closeButton
}
