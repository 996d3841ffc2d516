/*
 * Inflates the style 2 camera ad card through data binding and hands its action, icon, title,
 * message, container and click-area views to the base factory. Every accessor reads the binding
 * that inflateView stores, so inflateView has to run before any of them.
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
import app.wallpaper.binding.Camera2StyleBinding

/**
 * Native ad card style 2 of the camera feature.
 */
class CameraAdStyle2Holder : BaseViewFactory() {

    /**
     * Set only by inflateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: Camera2StyleBinding

    override fun inflateView(context: Context, parent: ViewGroup, ad: AdCardItem): View {
        val inflater = LayoutInflater.from(context)
        // Passing false leaves attaching to the caller, and parent only supplies layout
        // parameters.
        binding = DataBindingUtil.inflate<Camera2StyleBinding>(
            inflater, LayoutIds.camera_ad_style2, parent, false, null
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
