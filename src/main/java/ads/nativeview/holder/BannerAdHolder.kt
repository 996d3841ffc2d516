/*
 * Inflates the AbstractAdDescBinding layout for one native ad and exposes its child views to
 * NativeAdRenderer through the getter overrides, which all read the binding that inflateLayout
 * stores.
 */
package ads.nativeview.holder

import app.ui.host.model.PageInfo
import app.ads.listeners.NativeAdRenderer
import app.ad.databinding.AbstractAdDescBinding
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.crypto.base64.StringDecoder

class BannerAdHolder(enableAutoSlide: Boolean) : NativeAdRenderer() {
    /**
     * Unset until inflateLayout runs, so calling any getter before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AbstractAdDescBinding

    override fun inflateLayout(context: Context, parent: ViewGroup, pageInfo: PageInfo): View {
        binding = AbstractAdDescBinding.inflate(LayoutInflater.from(context), parent, false)
        // Color.parseColor throws IllegalArgumentException if the decoded string is not a color it
        // recognizes.
        binding.titleView.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 143)))
        return binding.root
    }

    override fun getBodyView(): TextView = binding.titleView
    override fun getTitleView(): TextView = binding.descView
    override fun getMediaContainer(): ViewGroup = binding.containerLayout
    override fun getClickableView(): View = binding.iconView
    override fun getMainImageView(): ImageView = binding.logoView
}
