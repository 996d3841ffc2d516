package app.ad.camera.style

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.lib.loader.core.AdCore.AdCardItem
import app.ad.listener.click.BaseViewFactory
import app.wallpaper.binding.DialogBaseBinding

// Supplies the ad card views inflated from the camera_ad_style layout.
class CameraAdStyleHolder
    : BaseViewFactory() {

    lateinit var binding: DialogBaseBinding

    override fun inflateView(
        context: Context,
        parent: ViewGroup,
        data: AdCardItem,
    ): View {
        binding = DialogBaseBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun createTitleView(): TextView = binding.confirmText

    override fun createContainer(): ViewGroup? = binding.contentFrame

    override fun createActionView(): TextView? = binding.titleText

    override fun createMessageView(): TextView? = binding.subtitleText

    override fun createIconView(): ImageView? = binding.iconImage

    override fun createClickTarget(): View? = binding.closeButton

}
