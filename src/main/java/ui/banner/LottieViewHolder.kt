/*
 * Supplies the ad renderer's views from an AdContentBinding layout and starts a looping Lottie
 * animation as soon as the layout is inflated. binding is lateinit, so calling any getter before
 * inflateLayout throws. No call-to-action view is mapped.
 */
package ui.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.databinding.AdContentBinding
import app.ads.listeners.NativeAdRenderer
import app.ui.host.model.PageInfo
import com.airbnb.lottie.LottieDrawable

class LottieViewHolder : NativeAdRenderer() {

    lateinit var binding: AdContentBinding

    override fun getTitleView(): TextView = binding.titleText

    override fun getIconView(): ImageView = binding.iconImage

    override fun getMediaContainer(): ViewGroup = binding.containerLayout

    override fun getClickableView(): View = binding.closeButton

    override fun getBodyView(): TextView = binding.descText

    override fun getMainImageView(): ImageView = binding.logoImage

    override fun inflateLayout(context: Context, parent: ViewGroup, data: PageInfo): View {
        binding = AdContentBinding.inflate(LayoutInflater.from(context), parent, false)
        // Reads the animation JSON and its images from the assets folder under the same directory;
        // the animation repeats indefinitely and plays immediately.
        binding.lottieView.let { lottie ->
            val dir = "lottieFiles/adbtn"
            lottie.imageAssetsFolder = "$dir/images"
            lottie.setAnimation("$dir/data.json")
            lottie.repeatCount = LottieDrawable.INFINITE
            lottie.playAnimation()
		}
		return binding.root
	}
}
