/*
 * Inflates R.layout.ad_render_full_native into an AbstractAdLottieBinding and hands its child
 * views to the NativeAdRenderer base through the getter overrides. Every getter reads the binding
 * field that inflateLayout sets, so inflateLayout must run before any getter is called. Inflation
 * also sets up the lottieView and starts its looping animation.
 */
package ads.nativeview.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.listeners.NativeAdRenderer
import app.ui.host.model.PageInfo
import app.ads.nativeview.R
import app.ad.databinding.AbstractAdLottieBinding
import o00oOo00.o0Ooo0O.o0Ooo0O_2

class FullRenderHolder : NativeAdRenderer() {
    /**
     * Any getter called before inflateLayout throws UninitializedPropertyAccessException, and each
     * call to inflateLayout replaces the binding.
     */
    lateinit var binding: AbstractAdLottieBinding
    override fun getTitleView() = binding.descView
    override fun getMediaContainer() = binding.containerLayout
    override fun getIconView() = binding.logoView
    override fun inflateLayout(context: Context, viewGroup: ViewGroup, page: PageInfo): View {
        // inflates the layout into its binding, without a binding component
        binding = o0Ooo0O_2.oo0oo00(
            LayoutInflater.from(context),
            R.layout.ad_render_full_native,
            viewGroup, false, null
        ) as AbstractAdLottieBinding
        binding.lottieView.setImageAssetsFolder(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 100))
        binding.lottieView.setAnimation(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 93))
        binding.lottieView.setRepeatCount(-1) // infinite
        // Playback starts during inflation, before the returned root is attached to any parent.
        binding.lottieView.playAnimation()
        return binding.root
    }
    override fun getClickableView() = binding.iconView
    override fun getBodyView() = binding.titleView
    override fun getMainImageView() = binding.closeView
}
