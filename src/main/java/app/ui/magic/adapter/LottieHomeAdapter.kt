/*
 * Binds each FaceInfo to a home row holding a Lottie view, choosing the animation file and its
 * image asset folder from the ordinal of the item's type, then looping the animation without end.
 * Both paths come from two decoding helpers called with fixed numbers.
 */
package app.ui.magic.adapter

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.crypto.base64.StringDecoder
import app.core.util.UtilModule
import app.ui.magic.R
import app.camera.result.model.FaceInfo

class LottieHomeAdapter(list: MutableList<FaceInfo>) :
    BaseQuickAdapter<FaceInfo, BaseViewHolder>(R.layout.magic_item_home, list) {

    init {
        addChildClickViewIds(R.id.itemLottieView) //动态效果的控件
    }

    override fun convert(holder: BaseViewHolder, item: FaceInfo) {
        val faceInfo = item
        val itemLottieView = holder.getView<LottieAnimationView>(R.id.itemLottieView)

        // Only ordinals 0 to 3 pick a source; any other ordinal skips the switch, so the view
        // keeps the animation it was last given and still loops and plays.
        when (faceInfo.type.ordinal) {
            0 -> {
                itemLottieView.setAnimation(StringDecoder.decode(byteArrayOf(), 64))
                itemLottieView.setImageAssetsFolder(UtilModule.decrypt(byteArrayOf(), 86))
            }

            1 -> {
                itemLottieView.setAnimation(UtilModule.decrypt(byteArrayOf(), 40))
                itemLottieView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 156))
            }

            2 -> {
                itemLottieView.setAnimation(StringDecoder.decode(byteArrayOf(), 248))
                itemLottieView.setImageAssetsFolder(UtilModule.decrypt(byteArrayOf(), 51))
            }

            3 -> {
                itemLottieView.setAnimation(UtilModule.decrypt(byteArrayOf(), 3))
                itemLottieView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 40))
            }
        }
        // Repeat count and play run on every bind, including rebinds of a recycled row.
        itemLottieView.setRepeatCount(LottieDrawable.INFINITE)
        itemLottieView.playAnimation()


    }
}
