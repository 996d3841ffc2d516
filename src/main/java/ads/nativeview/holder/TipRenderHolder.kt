/*
 * Inflates R.layout.ad_render_tip_native into an AbstractAdIconBinding and maps its descView,
 * logoView, iconView and closeView to renderer roles. It overrides neither the media container nor
 * the CTA view. The getters dereference the lateinit binding, so inflateLayout must run before any
 * of them.
 */
package ads.nativeview.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.listeners.NativeAdRenderer
import app.ui.host.model.PageInfo
import app.ads.nativeview.R
import app.ad.databinding.AbstractAdIconBinding
import o00oOo00.o0Ooo0O.o0Ooo0O_2

class TipRenderHolder : NativeAdRenderer() {
    lateinit var binding: AbstractAdIconBinding
    override fun getTitleView() = binding.descView
    override fun getIconView() = binding.logoView
    override fun inflateLayout(context: Context, viewGroup: ViewGroup, page: PageInfo): View {
        // inflates the layout into its binding, without a binding component
        binding = o0Ooo0O_2.oo0oo00(
            LayoutInflater.from(context),
            R.layout.ad_render_tip_native,
            viewGroup, false, null
        ) as AbstractAdIconBinding
        return binding.root
    }
    override fun getClickableView() = binding.iconView
    override fun getMainImageView() = binding.closeView
}
