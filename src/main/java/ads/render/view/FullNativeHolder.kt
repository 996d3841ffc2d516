/*
 * Supplies the views of a full native ad layout to BaseViewFactory. That layout includes a Lottie
 * animation. inflateView inflates and stores the binding, then configures the animation and starts
 * it looping. Each create method returns one view from the stored binding, so none of them can be
 * called before inflateView.
 */
package ads.render.view

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView

import app.ad.databinding.AbstractAdLottieBinding
import app.ad.listener.click.BaseViewFactory
import app.ads.lib.loader.core.AdCore.AdCardItem
import app.crypto.base64.StringDecoder
import support.text.TextDecoder

class FullNativeHolder : BaseViewFactory() {

    /**
     * This is assigned in inflateView. Any create method called earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AbstractAdLottieBinding

    override fun createContainer(): ViewGroup {
        return binding.containerLayout
    }

    override fun createIconView(): ImageView? {
        return binding.logoView
    }

    override fun createPhotoView(): ImageView? {
        return binding.closeView
    }

    override fun createMessageView(): TextView? {
        return binding.titleView
    }

    override fun createTitleView(): TextView? {
        return binding.descView
    }

    override fun createClickTarget(): View? {
        return binding.iconView
    }

    override fun inflateView(
        context: Context,
        parent: ViewGroup,
        item: AdCardItem
    ): View {
        val inflater = LayoutInflater.from(context)
        // The root is not attached to parent here; parent only supplies layout parameters.
        binding = AbstractAdLottieBinding.inflate(inflater, parent, false)
        val animationView: LottieAnimationView = binding.lottieView
        animationView.apply {
            // The images folder is set before setAnimation so that image assets referenced by the
            // animation are looked up in that assets folder.
            setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 144))
            setAnimation(TextDecoder.decode(byteArrayOf(), 52))
            // With INFINITE, the animation keeps repeating until it is cancelled. It starts as
            // soon as the view is inflated, before the caller attaches it.
            repeatCount = ValueAnimator.INFINITE
            playAnimation()
        }
        return binding.root
    }

}
