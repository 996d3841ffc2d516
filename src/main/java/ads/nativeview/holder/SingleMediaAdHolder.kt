/*
 * Inflates the AbstractAdLogoBinding layout and gives NativeAdRenderer only a media container, a
 * clickable view and a main image; getBodyView and getTitleView are not overridden here, so
 * NativeAdRenderer's own versions apply.
 */
package ads.nativeview.holder

import app.ui.host.model.PageInfo
import app.ads.listeners.NativeAdRenderer
import app.ad.databinding.AbstractAdLogoBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

class SingleMediaAdHolder : NativeAdRenderer() {
    /**
     * Assigned by inflateLayout, which must run before the three getters that read it.
     */
    lateinit var binding: AbstractAdLogoBinding

    override fun inflateLayout(context: Context, parent: ViewGroup, pageInfo: PageInfo): View {
        binding = AbstractAdLogoBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }
    override fun getMediaContainer(): ViewGroup = binding.containerLayout
    override fun getClickableView(): View = binding.closeButton
    override fun getMainImageView(): ImageView = binding.logoView
}
