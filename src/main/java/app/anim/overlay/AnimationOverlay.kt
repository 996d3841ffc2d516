/*
 * Builds a Lottie view, positions it in an anchor ViewGroup relative to a target view, and cancels
 * it on the owner's ON_DESTROY; callers detach the returned view with removeFromParent.
 */
package app.anim.overlay

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import app.lifecycle.ext.attachObserver
import com.airbnb.lottie.LottieAnimationView
import lifecycle.observer.LifecycleCallbacks
import androidx.lifecycle.Lifecycle as BackgroundFragmentMarker
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.LifecycleOwner

/**
 * 动画覆盖层
 */
class AnimationOverlay(
    private var imageFolder: String,
    private var animationName: String,
    private var loop: Boolean,
    private val owner: LifecycleOwner
) : LifecycleCallbacks {

    /**
     * Only the latest attached view is kept here, so earlier ones are not cancelled on destroy.
     */
    private var animationView: LottieAnimationView? = null

    init {
        owner.lifecycle.attachObserver(this)
    }

    @OnLifecycleEvent(BackgroundFragmentMarker.Event.ON_DESTROY)
    private fun clearAnim() {
        animationView?.cancelAnimation()
    }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {}


    /**
     * dp
     */
    fun attachAnimation(anchor: ViewGroup,
                        targetView: View,
                        x: Int = 0,
                        y: Int = 0,
                        size: Float = 60f
    ): View {
        // Window coordinates of both views; their difference locates the target inside the anchor,
        // so both must already be laid out.
        val root = IntArray(2)
        val child = IntArray(2)
        anchor.getLocationInWindow(root)
        targetView.getLocationInWindow(child)
        val context = anchor.context
        val av = LottieAnimationView(context)
        av.imageAssetsFolder = imageFolder
        av.setAnimation(animationName)
        if (loop) {
            // -1 repeats indefinitely; otherwise Lottie plays once.
            av.repeatCount = -1
        }
        av.playAnimation()
        animationView = av

        val scale: Float = Resources.getSystem().displayMetrics.density
        // Size is in dp: 60dp at density 3 gives 180.5, truncated to 180px.
        val widthPx: Int = (size * scale + 0.5f).toInt()
        val heightPx: Int = (size * scale + 0.5f).toInt()

        // The left edge sits at the target's horizontal centre; x and y are added as raw pixels.
        av.x = child[0] - root[0] + targetView.width / 2 + x.toFloat()
        // A target height of 100 and heightPx of 180 give -40, centring the overlay vertically on
        // the target.
        av.y = child[1] - root[1] + (targetView.height - heightPx) / 2 + y.toFloat()
        val lp = ViewGroup.LayoutParams(widthPx, heightPx)
        anchor.addView(av, lp)
        return av
    }

    fun removeFromParent(v: View?) {
        if (v != null) {
            val p = v.parent
            // A null or detached view is ignored.
            if (p != null && p is ViewGroup) {
                p.removeView(v)
            }
        }
    }

}
