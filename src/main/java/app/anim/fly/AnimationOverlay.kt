package app.anim.fly

import android.view.View
import android.view.ViewGroup
import app.text.codec.EncodedStringResolver
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import app.crypto.base64.StringDecoder

/**
 * Overlay builder for Lottie animations.
 *
 * @param imageAssetsFolder Image assets folder handed to the Lottie view.
 * @param animationName Asset name of the Lottie animation to play.
 * @param loop Whether the animation should repeat indefinitely.
 */
class AnimationOverlay(
    var imageAssetsFolder: String = StringDecoder.decode(byteArrayOf(), 212),
    var animationName: String = EncodedStringResolver.resolve(byteArrayOf(), 8),
    var loop: Boolean = true
) {

    /**
     * Adds a playing Lottie view of [sizeDp] to [group], placed from the horizontal center of [view],
     * vertically centered on it and shifted by [marginX] and [marginY]. Returns the added view.
     */
    fun attach(
        group: ViewGroup,
        view: View,
        marginX: Int = 0,
        marginY: Int = 0,
        sizeDp: Float = 60f
    ): View {
        val parentLoc = IntArray(2)
        val targetLoc = IntArray(2)

        group.getLocationInWindow(parentLoc)
        view.getLocationInWindow(targetLoc)

        val ctx = group.context
        val lottie = LottieAnimationView(ctx).apply {
            imageAssetsFolder = this@AnimationOverlay.imageAssetsFolder
            setAnimation(this@AnimationOverlay.animationName)
            if (this@AnimationOverlay.loop) {
                repeatCount = LottieDrawable.INFINITE
            }
            playAnimation()
        }

        val widthPx = DensityUtils.dpToPx(sizeDp).toInt()
        val heightPx = DensityUtils.dpToPx(sizeDp).toInt()
        lottie.x = targetLoc[0].toFloat() - parentLoc[0] + view.width / 2 + marginX
        lottie.y = targetLoc[1].toFloat() - parentLoc[1] + (view.height - heightPx) / 2 + marginY

        group.addView(lottie, ViewGroup.LayoutParams(widthPx, heightPx))
        return lottie
    }
}
