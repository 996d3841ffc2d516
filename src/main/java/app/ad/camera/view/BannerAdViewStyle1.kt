/*
 * Renders a native ad with the CameraAdStyle layout: inflateLayout creates the binding, and each
 * getter hands one of its views to the base renderer. Every getter reads the lateinit binding, so
 * calling one before inflateLayout throws UninitializedPropertyAccessException.
 */
package app.ad.camera.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.camera.main.databinding.CameraAdStyleBinding
import app.ads.listeners.NativeAdRenderer
import app.ui.host.model.PageInfo

class BannerAdViewStyle1 : NativeAdRenderer() {

    /**
     * Slots map by position in the layout, not by view id: the title uses descText, the CTA uses
     * titleText and the body uses buttonText.
     */
    override fun getTitleView(): TextView = binding.descText

    override fun getIconView(): ImageView = binding.iconImage

    override fun getMediaContainer(): ViewGroup = binding.container

    override fun inflateLayout(context: Context, parent: ViewGroup, pageInfo: PageInfo): View {
        // attachToParent is false, so the root comes back unattached for the caller to add, and
        // each call replaces the previous binding.
        binding = CameraAdStyleBinding.inflate(
            LayoutInflater.from(context),
            parent, false)

        return binding.root
    }

    override fun getClickableView(): View = binding.closeButton

    override fun getCtaView(): TextView = binding.titleText

    override fun getBodyView(): TextView = binding.buttonText

    lateinit var binding: CameraAdStyleBinding
}
