/*
 * Creates copies of a source view's image and moves them over a parent layout toward a destination
 * view. startFlight measures both views relative to the parent in window coordinates. It adds one
 * ImageView per requested item at the source position and gives each item to a LotteryObserver,
 * run by a FloatAnimation whose start delays are 200L apart. interpolateView applies a fraction
 * between two FlyBounds to such a view's position and size. FlyCallback and DrawableProvider are
 * the hooks callers implement.
 */
package app.anim.fly

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.AdParams.DrawableRes.StringDecoder.StringDecoder.StringDecoder
import app.strings.builder.codec.impl.BuilderDecoder
import app.lottie.animation.FloatAnimation
import feed.response.WebNavigator
import support.text.TextDecoder

/**
 * 飞入动画
 */
object FlyAnimHelper {

    init {
        // decoded once when the helper is loaded; the result is not used
        StringDecoder.decode(byteArrayOf(), 168)
    }

    /**
     * 插值
     */
    internal fun interpolateView(
        flyView: View,
        bounds: FlyBounds,
        targetBounds: FlyBounds,
        fraction: Float
    ) {
        // Linear interpolation per axis: with bounds.left 40, targetBounds.left 240 and fraction
        // 0.5, x becomes 40 + 200 * 0.5 = 140; fraction 0 keeps the start and 1 reaches the
        // target.
        flyView.x = bounds.left + (targetBounds.left - bounds.left) * fraction
        flyView.y = bounds.top + (targetBounds.top - bounds.top) * fraction

        val lp = flyView.layoutParams
        // Size is truncated by toInt: a width going from 100 to 50 at fraction 0.25 gives 87.5,
        // which is stored as 87.
        lp.width = (bounds.width + (targetBounds.width - bounds.width) * fraction).toInt()
        lp.height = (bounds.height + (targetBounds.height - bounds.height) * fraction).toInt()
        // Assigning layoutParams back makes the view request a new layout, so the changed width
        // and height take effect.
        flyView.layoutParams = lp
    }

    /**
     * 启动飞入动画
     *
     * @param parent       通常是Window的根布局
     * @param src          飞入的View
     * @param des          飞入动画的目的View
     * @param total        入队数量
     * @param callback     动画回调，只针对一条的回调
     */
    fun startFlight(
        parent: ViewGroup?, src: View?,
        des: View, total: Int,
        callback: FlyCallback
    ) {
        // A zero or negative count logs a warning and returns before any view is added or the
        // callback is used.
        if (total <= 0) {
            Log.w(StringDecoder.decode(byteArrayOf(), 115), TextDecoder.decode(byteArrayOf(), 214) + total);
            return
        }

        for (i in 0 until total) {
            //只有单条加回调
            var s_cb: FlyCallback? = null
            // Only the first item (i == 0) carries the caller's callback; later items animate with
            // a null callback, so the callback follows one item only.
            if (i == 0) {
                s_cb = callback
            }

            // Items are staggered: i = 0, 1, 2 get delays 0, 200 and 400.
            val delay = 200L * i
            //根空间view丢失
            if (parent == null || src == null) {
                Log.w(
                    StringDecoder.decode(byteArrayOf(), 45),
                    TextDecoder.decode(byteArrayOf(), 254) + parent +
                            StringDecoder.decode(byteArrayOf(), 232) + src +
                            TextDecoder.decode(byteArrayOf(), 27) + des
                )
                // parent and src do not change inside the loop, so when either is null every
                // iteration is skipped and the callback is never used.
                continue
            }
            //延时不能小于0
            if (delay < 0) {
                Log.w(StringDecoder.decode(byteArrayOf(), 86), StringDecoder.decode(byteArrayOf(), 116) + delay)
                continue
            }
            val root_location = IntArray(2)
            val src_location = IntArray(2)
            val des_location = IntArray(2)

            // Positions are window coordinates and the parent's offset is subtracted below, so
            // bounds are relative to the parent: a parent at (0, 100) and src at (40, 300) give
            // left 40, top 200.
            parent.getLocationInWindow(root_location)
            src.getLocationInWindow(src_location)
            des.getLocationInWindow(des_location)

            //计算开始卡片和接受方向的平移量
            val bounds = FlyBounds(
                src_location[0] - root_location[0],
                src_location[1] - root_location[1],
                src.width, src.height
            )

            //计算开始落地的view的卡片
            val targetBounds = FlyBounds(
                des_location[0] - root_location[0],
                des_location[1] - root_location[1],
                des.width, des.height
            )

            //像父容器添加一个ImageView
            val flyView = ImageView(parent.context)
            // DrawableProvider is checked first, so a view that is both a provider and an
            // ImageView uses the provider's drawable; any other view lends its background instead.
            if (src is DrawableProvider) {
                flyView.setImageDrawable(src.drawable)
            } else if (src is ImageView) {
                flyView.setImageDrawable(src.drawable)
            } else {
                flyView.setBackground(src.background)
            }

            flyView.x = bounds.left.toFloat()
            flyView.y = bounds.top.toFloat()
            // The copy starts exactly over the source, at the source's size, inside parent.
            parent.addView(flyView, ViewGroup.LayoutParams(bounds.width, bounds.height))

            val activity = WebNavigator.findActivity(src.context)
            if(activity != null) {
                // When no activity is found for src's context, no observer or animation is created
                // for this item.
                val observer = LotteryObserver(activity, s_cb, flyView, bounds, targetBounds, parent, delay)
                val floatAnimation = FloatAnimation(activity, observer)
                // Each item gets its own observer and FloatAnimation, called with this item's
                // delay, 800L, an accelerate-decelerate interpolator and values 0f to 1f.
                floatAnimation.animate(delay, 800L, AccelerateDecelerateInterpolator(), 0f, 1f)
            }
        }
    }

    /**
     * Rectangle in pixels: left and top are offsets within the parent, width and height are the
     * view size.
     */
    class FlyBounds(var left: Int, var top: Int, var width: Int, var height: Int) {
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is FlyBounds) return false
            val flyBounds = o as FlyBounds
            return left == flyBounds.left && top == flyBounds.top && width == flyBounds.width && height == flyBounds.height
        }

        override fun hashCode(): Int {
            // Fields are combined with multiplier 31, so (1, 2, 3, 4) goes 1, 33, 1026, 31810.
            // Because the fields are var, changing a FlyBounds after using it as a hash key leaves
            // it in the wrong bucket.
            var result = left
            result = 31 * result + top
            result = 31 * result + width
            result = 31 * result + height
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 236)).append(left)
                .append(StringDecoder.decode(byteArrayOf(), 27)).append(top)
                .append(TextDecoder.decode(byteArrayOf(), 77))
                .append(width)
                .append(StringDecoder.decode(byteArrayOf(), 190)).append(height)
            // The returned text is whatever BuilderDecoder.appendAndBuild produces from the
            // builder, not builder.toString() directly.
            return BuilderDecoder.appendAndBuild(byteArrayOf(), 17, builder)
        }
    }

    /**
     * 通过接口来获取需要飞入的view的drawable的来源
     */
    interface DrawableProvider {

        /**
         * May be null; setImageDrawable then leaves the fly view with no image.
         */
        val drawable: Drawable?
    }

    interface FlyCallback {

        fun onStart(animator: Animator)

        fun update(value: Float)

        fun onEnd(animator: Animator)
    }
}
