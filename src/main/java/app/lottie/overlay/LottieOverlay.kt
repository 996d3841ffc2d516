/*
 * Builds a Lottie animation view and adds it to a parent group, placed relative to a target view.
 * The folder, the asset and the looping flag are held by the overlay instance. Each
 * attachAnimation call creates a new view that is already playing, sizes it as a square from a dp
 * value and returns it so the caller keeps a handle to it.
 */
package app.lottie.overlay

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import app.crypto.base64.Base64KeyDecoder
import com.airbnb.lottie.LottieAnimationView
import app.text.Strings

class LottieOverlay(
    var animationFolder: String = Strings.decode(byteArrayOf(), 55),
    var animationAsset: String = Base64KeyDecoder.decode(byteArrayOf(), 241), var loop: Boolean = true
) {

    fun attachAnimation(
        group: ViewGroup,
        view: View,
        posX: Int = 0,
        posY: Int = 0,
        sizeDp: Float = 60f
    ): View {
        // Both locations are in window coordinates, so their difference is the target's offset
        // inside the group.
        val parentLoc = IntArray(2)
        val targetLoc = IntArray(2)
        group.getLocationInWindow(parentLoc)
        view.getLocationInWindow(targetLoc)
        val context = group.context
        val animationView = LottieAnimationView(context).apply {
            imageAssetsFolder = animationFolder
            setAnimation(animationAsset)
            if (loop) repeatCount = ValueAnimator.INFINITE
            playAnimation()
        }
        // The same dp value is converted for both axes, which gives a square; at a density of 2,
        // 60 dp becomes 120 px.
        val sizePxWidth = DensityUtils.dpToPx(sizeDp).toInt()
        val sizePxHeight = DensityUtils.dpToPx(sizeDp).toInt()
        animationView.apply {
            // Horizontally, the overlay's left edge sits at the target's centre, while vertically
            // the overlay is centred on the target: a 100 px tall target with a 60 px overlay gets
            // a y offset of (100 - 60) / 2 = 20, plus posY.
            x = ((targetLoc[0] - parentLoc[0] + view.width / 2) + posX).toFloat()
            y = ((targetLoc[1] - parentLoc[1] + (view.height - sizePxHeight) / 2) + posY).toFloat()
        }
        val layoutParams = ViewGroup.LayoutParams(sizePxWidth, sizePxHeight)
        group.addView(animationView, layoutParams)


        return animationView
    }
}
