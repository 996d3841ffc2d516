/*
 * Renders a native ad in a card layout: inflateLayout creates the binding, and the getters then
 * expose its views as the media, title, call-to-action and clickable slots. Body and icon getters
 * are not overridden, so they are left to the NativeAdRenderer base.
 */
package app.ad.camera.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.databinding5.CardAdBinding as CameraAdWaterfallStyleBinding
import app.ads.listeners.NativeAdRenderer
import app.ui.host.model.PageInfo

// The two size arguments are accepted but not used by this layout.
class CameraAdWaterfallView(
    width: Int,
    height: Int
) : NativeAdRenderer() {
    /**
     * Assigned only in inflateLayout, so any getter called before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CameraAdWaterfallStyleBinding

    override fun inflateLayout(context: Context, parent: ViewGroup, pageInfo: PageInfo): View {
        val inflater = LayoutInflater.from(context)
        binding = CameraAdWaterfallStyleBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun getMediaContainer(): ViewGroup? = binding.layout

    override fun getTitleView(): TextView? = binding.buttonText

    override fun getCtaView(): TextView? = binding.titleText

    override fun getClickableView(): View? = binding.iconImage

}
