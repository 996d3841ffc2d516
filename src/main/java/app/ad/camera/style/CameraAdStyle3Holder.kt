/*
 * Builds the style 3 camera ad card from its data-binding layout and maps the binding's button
 * text, shape image, title, description, container and close button onto the base factory's view
 * slots. Each accessor reads the binding saved by inflateView, so they only work after that call.
 */
package app.ad.camera.style

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ad.listener.click.BaseViewFactory
import app.ads.lib.loader.core.AdCore.AdCardItem
import app.face.config.LayoutIds
import app.ui.databinding5.ShapeImageBinding

/**
 * Native ad card style 3 of the camera feature.
 */
class CameraAdStyle3Holder : BaseViewFactory() {

    /**
     * Holds the latest inflation, so a second inflateView call replaces it and the accessors then
     * return that layout's views.
     */
    lateinit var binding: ShapeImageBinding

    override fun inflateView(context: Context, parent: ViewGroup, ad: AdCardItem): View {
        val inflater = LayoutInflater.from(context)
        // The view is not attached here (false), parent only resolves layout parameters, and null
        // selects the default binding component.
        binding = DataBindingUtil.inflate<ShapeImageBinding>(
            inflater, LayoutIds.camera_ad_style3, parent, false, null
        )
        return binding.root
    }

    override fun createActionView(): TextView = binding.buttonText

    override fun createIconView(): ImageView = binding.shapeImage

    override fun createTitleView(): TextView = binding.titleText

    override fun createMessageView(): TextView = binding.descText

    override fun createContainer(): ViewGroup = binding.container

    override fun createClickTarget(): View = binding.closeButton
}
