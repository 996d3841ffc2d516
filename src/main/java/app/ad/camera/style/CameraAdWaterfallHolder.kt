package app.ad.camera.style

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ads.lib.loader.core.AdCore.AdCardItem
import app.ad.listener.click.BaseViewFactory
import app.wallpaper.binding.CameraAdWaterfallBinding

// Supplies the ad card views inflated from the camera_ad_waterfall_style layout.
class CameraAdWaterfallHolder(
    width: Int,
    height: Int,
)
    : BaseViewFactory() {

    lateinit var binding: CameraAdWaterfallBinding

    override fun inflateView(
        context: Context,
        parent: ViewGroup,
        data: AdCardItem,
    ): View {
        binding = CameraAdWaterfallBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun createTitleView(): TextView = binding.subtitleText

    override fun createContainer(): ViewGroup? = binding.iconImage

    override fun createActionView(): TextView? = binding.titleText

    override fun createClickTarget(): View? = binding.closeButton

}
