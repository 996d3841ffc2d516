/*
 * Inflates R.layout.ad_render_simple_native into an AbstractAdWithCloseBinding and maps its views
 * to NativeAdRenderer roles. Every getter reads the binding that inflateLayout sets, so
 * inflateLayout must be called first. This holder overrides getCtaView and does not override
 * getIconView.
 */
package ads.nativeview.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.listeners.NativeAdRenderer
import app.ui.host.model.PageInfo
import app.ads.nativeview.R
import app.ad.databinding.AbstractAdWithCloseBinding
import o00oOo00.o0Ooo0O.o0Ooo0O_2

class SimpleRenderHolder : NativeAdRenderer() {
    lateinit var binding: AbstractAdWithCloseBinding
    override fun getTitleView() = binding.buttonTextView
    override fun getMediaContainer() = binding.containerLayout
    override fun inflateLayout(context: Context, viewGroup: ViewGroup, page: PageInfo): View {
        // inflates the layout into its binding, without a binding component
        binding = o0Ooo0O_2.oo0oo00(
            LayoutInflater.from(context),
            R.layout.ad_render_simple_native,
            viewGroup, false, null
        ) as AbstractAdWithCloseBinding
        return binding.root
    }
    override fun getClickableView() = binding.closeButton
    override fun getCtaView() = binding.titleView
    override fun getMainImageView() = binding.logoView
}
