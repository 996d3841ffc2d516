/*
 * Guide overlay that inflates a finger animation layout into itself and closes on the first touch.
 * A caller sets viewGroup to the container the overlay was added to. The touch handler then
 * removes the overlay from that container and consumes the event. The other fields are only stored
 * for callers and are not read in this class.
 */
package app.guide

import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import ads.view2.LayoutIds
import app.crypto.base64.Base64KeyDecoder
import app.ui.databinding5.LottieBaseBinding

class    GuideOverlayView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    var activity: Activity? = null
    lateinit var highLightRect: Rect  // 高亮区域的 Rect
    var canTouchOtherView: Boolean = false
    lateinit var tranTargetPointF: PointF
    var viewGroup: ViewGroup? = null
    lateinit var binding: LottieBaseBinding

    init {
        Log.d(Base64KeyDecoder.decryptBase64(byteArrayOf(), 88), o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 151))
        // Passing this view with attach set to true makes the inflated layout a child of the
        // overlay at once.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.view_finger_up_down_component, this, true)
    }


    // 触摸任意位置即从父容器中移除自身
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (this.viewGroup!=null){
            this.viewGroup!!.removeView(this)
        }

        // Returning true consumes every touch, even when viewGroup is null and the overlay stays.
        return true
    }

}
