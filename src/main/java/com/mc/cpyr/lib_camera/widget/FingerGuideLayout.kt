/*
 * Builds a full-size guide overlay by inflating a finger up-and-down layout into itself through
 * data binding. Any touch on the overlay removes it from viewGroup. Set viewGroup before showing
 * the overlay, or touches cannot dismiss it.
 */
package com.mc.cpyr.lib_camera.widget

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
import StringDecoder.ByteStringDecoder.StringDecoder
import androidx.databinding.DataBindingUtil
import app.text.codec.EncodedStringResolver
import app.face.config.LayoutIds
import app.ui.databinding5.LottieBaseBinding

class FingerGuideLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, null, defStyleAttr) {


    lateinit var highLightRect : Rect
    lateinit var tranTargetPointF : PointF
    var canTouchOtherView = false

    var activity: Activity? = null
    var viewGroup: ViewGroup? = null
    lateinit var binding: LottieBaseBinding

    init {
        Log.d(EncodedStringResolver.decode(byteArrayOf(), 35), StringDecoder.decode(byteArrayOf(), 92))
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), LayoutIds.view_finger_up_down_component, this, true
        )
    }


    /**
     * Returns true for every event, so touches are consumed here and never reach the views
     * underneath. When viewGroup is null, nothing is removed and the overlay stays up.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        viewGroup?.removeView(this)
        return true
    }



}
