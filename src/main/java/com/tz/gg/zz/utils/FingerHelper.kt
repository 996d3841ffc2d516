/*
 * Overlays a Lottie animation on a root layout, positioned from a trigger view, and cancels it
 * when the owning lifecycle ends. The helper registers itself as an observer at construction.
 * animationView keeps only the most recently shown view, and callers remove overlays through
 * detachFromParent.
 */
package com.tz.gg.zz.utils

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class FingerHelper(
    var imageAssetsFolder: String,
    var animationAsset: String,
    var loop: Boolean,
    val lifecycleOwner: LifecycleOwner
) : DefaultLifecycleObserver {
    /**
     * This is replaced on each showFinger call, so only the latest animation can be cancelled on
     * destroy.
     */
    var animationView: LottieAnimationView? = null

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clearAnim() {
        animationView?.cancelAnimation()
    }

    /**
     *offsetX offsetY单位是px，size单位是dp
     */
    fun showFinger(
        viewRoot: ViewGroup,
        trigger: View,
        offsetX: Int = 0,
        offsetY: Int = 0,
        size: Float = 60f
    ): View {
        val locationRoot = IntArray(2)
        val locationTrigger = IntArray(2)
        viewRoot.getLocationInWindow(locationRoot)
        trigger.getLocationInWindow(locationTrigger)
        animationView = LottieAnimationView(viewRoot.context).apply {
            imageAssetsFolder = this@FingerHelper.imageAssetsFolder
            setAnimation(this@FingerHelper.animationAsset)
            if (this@FingerHelper.loop) {
                repeatCount = LottieDrawable.INFINITE
            }
            playAnimation()
        }
        // Converts dp to px with rounding: at density 2.75, 60dp gives 165 + 0.5 = 165.5, which is
        // truncated to 165.
        val width: Int = (size * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        val height: Int = (size * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        // Both locations are window coordinates, so subtracting the root's gives a position inside
        // viewRoot. The left edge lands at the trigger's horizontal center.
        animationView!!.x =
            locationTrigger[0].toFloat() - locationRoot[0] + trigger.width / 2 + offsetX
        // This centers the animation vertically: a trigger 100px tall with height 165 gives (100 -
        // 165) / 2 = -32 in integer division.
        animationView!!.y =
            locationTrigger[1].toFloat() - locationRoot[1] + (trigger.height - height) / 2 + offsetY
        val layoutParams = ViewGroup.LayoutParams(width, height)
        viewRoot.addView(animationView, layoutParams)
        return animationView!!
    }

    fun detachFromParent(v: View?) {
        if(v != null) {
            (v.parent as? ViewGroup)?.removeView(v)
        }

    }
}
