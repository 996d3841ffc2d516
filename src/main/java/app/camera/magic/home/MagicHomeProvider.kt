/*
 * Binds each Descriptor in a list to a looping Lottie animation. The item's type ordinal picks the
 * animation file and its image assets folder. The Lottie view is registered as a click target
 * once, when the provider is built, and each bind then sets the sources and starts playback. For
 * an ordinal outside 0 to 3 no source is set, so the view keeps whatever animation it last had,
 * but it is still looped and restarted.
 */
package app.camera.magic.home

import com.app.camera.magic.R
import app.magic.component.ViewIds
import app.image.cache.Descriptor
import app.crypto.base64.Base64KeyDecoder
import com.common.adapter.multi.provider.BaseProvider
import app.crypto.base64.StringDecoder

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MagicHomeProvider(data: MutableList<Descriptor>) : BaseProvider<Descriptor>(R.layout.magic_item_home, data) {

    init {
        // Registering the id here lets the adapter's child-click callback fire for taps on the
        // animation view, not only for the whole row.
        addClickViewId(ViewIds.itemLottieView)
    }

    override fun convert(helper: BaseViewHolder, item: Descriptor) {
        val view = helper.getView<LottieAnimationView>(ViewIds.itemLottieView)

        // Each type has its own animation file and image assets folder
        when (item.type.ordinal) {
            0 -> {
                view.setAnimation(StringDecoder.decode(byteArrayOf(), 53))
                view.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 122))
            }
            1 -> {
                view.setAnimation(StringDecoder.decode(byteArrayOf(), 78))
                view.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 236))
            }
            2 -> {
                view.setAnimation(StringDecoder.decode(byteArrayOf(), 135))
                view.setImageAssetsFolder(Base64KeyDecoder.decode(byteArrayOf(), 121))
            }
            3 -> {
                view.setAnimation(StringDecoder.decode(byteArrayOf(), 36))
                view.setImageAssetsFolder(Base64KeyDecoder.decode(byteArrayOf(), 2))
            }
        }
        // Set before playAnimation so that playback loops from its first run.
        view.repeatCount = LottieDrawable.INFINITE
        view.playAnimation()
    }

}
