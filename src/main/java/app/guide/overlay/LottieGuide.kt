/*
 * Overlays a looping or one-shot Lottie animation on a container, placed relative to an anchor
 * view. showAt reads both views' window positions, starts the animation, sizes it from dp and adds
 * it at absolute x and y. detach removes that returned view again, so the two calls pair up.
 */
package app.guide.overlay

import android.view.View
import android.view.ViewGroup
import app.platform.di.component.core.base.AppComponentHolder
import app.util.runtime.access.MemberAccess
import app.util.text.codec.StringDecoder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class LottieGuide(
    @JvmField var imageFolder: String = StringDecoder.decode(byteArrayOf(), 82),
    @JvmField var animationName: String = StringDecoder.decode(byteArrayOf(), 158),
    @JvmField var repeat: Boolean = true,
) {

    /**
     * Both views should be laid out first, or the anchor's width and height read as zero.
     */
    fun showAt(container: ViewGroup, anchor: View, offsetX: Int, offsetY: Int, sizeDp: Float): View {
        val containerLocation = IntArray(2)
        val anchorLocation = IntArray(2)
        container.getLocationInWindow(containerLocation)
        anchor.getLocationInWindow(anchorLocation)

        val context = container.context
        val lottie = LottieAnimationView(context).apply {
            imageAssetsFolder = imageFolder
            setAnimation(animationName)
            if (repeat) repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }

        val density = MemberAccess.call(byteArrayOf(), 76, AppComponentHolder.baseAppComponent.context().resources).density
        // Adding 0.5 before truncating rounds to the nearest pixel: 48 dp at density 2.0 gives
        // 96.5, so 96.
        val sizePx = (sizeDp * density + 0.5f).toInt()
        val heightDensity = MemberAccess.call(byteArrayOf(), 76, AppComponentHolder.baseAppComponent.context().resources).density
        val heightPx = (sizeDp * heightDensity + 0.5f).toInt()

        // Subtracting the container's window position makes the anchor's coordinates
        // container-relative, and the left edge lands on the anchor's horizontal midpoint.
        val targetX = (anchorLocation[0] - containerLocation[0]) + anchor.width / 2 + offsetX
        // Centres vertically: a 100 px anchor and heightPx 96 give (100 − 96) / 2 = 2 px below its
        // top, plus offsetY.
        val targetY = (anchorLocation[1] - containerLocation[1]) + (anchor.height - heightPx) / 2 + offsetY

        lottie.x = targetX.toFloat()
        lottie.y = targetY.toFloat()

        container.addView(lottie, ViewGroup.LayoutParams(sizePx, heightPx))
        return lottie
    }

    /**
     * A null view or one with no ViewGroup parent is left alone.
     */
    fun detach(view: View?) {
        view?.let {
            (it.parent as? ViewGroup)?.removeView(it)
        }
    }
}
