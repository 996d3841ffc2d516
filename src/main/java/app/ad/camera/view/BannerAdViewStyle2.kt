/*
 * Renders a native ad with the CameraAdStyle2 layout, exposing its views to the base renderer
 * through overridden properties rather than getter methods. Every property reads the lateinit
 * binding, so none may be read before inflateLayout runs.
 */
package app.ad.camera.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.camera.main.databinding.CameraAdStyle2Binding
import app.ads.listeners.NativeAdRenderer
import app.ui.host.model.PageInfo

class BannerAdViewStyle2: NativeAdRenderer() {

    override val titleView: TextView
        get() = binding.buttonText

    override val iconView: ImageView
        get() = binding.logoImage

    override val mediaContainer: ViewGroup
        get() = binding.container

    override fun inflateLayout(context: Context, parent: ViewGroup, pageInfo: PageInfo): View {
        // The root is inflated without attaching it to parent and is returned for the caller to
        // add.
        binding = CameraAdStyle2Binding.inflate(
           LayoutInflater.from(context),
           parent, false)
        return binding.root
    }

    /**
     * Clicks are taken on iconImage here, while the icon slot itself is logoImage.
     */
    override val clickableView: View
        get() = binding.iconImage

    override val ctaView: TextView
        get() = binding.titleText

    override val bodyView: TextView
        get() = binding.descText

    lateinit var binding: CameraAdStyle2Binding
}
