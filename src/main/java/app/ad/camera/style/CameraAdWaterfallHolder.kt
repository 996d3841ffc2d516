/*
 * Inflates a CardAdBinding card and maps its title, layout, button and icon views to the
 * BaseViewFactory slots, without overriding the message or icon slots.
 */
package app.ad.camera.style

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ads.lib.loader.core.AdCore.AdCardItem
import app.ad.listener.click.BaseViewFactory
import app.ui.databinding5.CardAdBinding

// Supplies the ad card views inflated from the camera_ad_waterfall_style layout.
class CameraAdWaterfallHolder(
    width: Int,
    height: Int,
)
    : BaseViewFactory() {

    /**
     * Set by inflateView, and reading it through any create method before that throws, since the
     * lateinit property is still uninitialized.
     */
    lateinit var binding: CardAdBinding

    override fun inflateView(
        context: Context,
        parent: ViewGroup,
        data: AdCardItem,
    ): View {
        binding = CardAdBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun createTitleView(): TextView = binding.titleText

    override fun createContainer(): ViewGroup? = binding.layout

    override fun createActionView(): TextView? = binding.buttonText

    /**
     * The icon image serves as the click target here.
     */
    override fun createClickTarget(): View? = binding.iconImage

}
