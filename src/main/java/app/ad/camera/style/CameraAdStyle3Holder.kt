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
import app.wallpaper.binding.Camera3StyleBinding

/**
 * Native ad card style 3 of the camera feature.
 */
class CameraAdStyle3Holder : BaseViewFactory() {

    lateinit var binding: Camera3StyleBinding

    override fun inflateView(context: Context, parent: ViewGroup, ad: AdCardItem): View {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate<Camera3StyleBinding>(
            inflater, LayoutIds.camera_ad_style3, parent, false, null
        )
        return binding.root
    }

    override fun createActionView(): TextView = binding.adAction

    override fun createIconView(): ImageView = binding.adIcon

    override fun createTitleView(): TextView = binding.adTitle

    override fun createMessageView(): TextView = binding.adMessage

    override fun createContainer(): ViewGroup = binding.adContainer

    override fun createClickTarget(): View = binding.adClickArea
}
