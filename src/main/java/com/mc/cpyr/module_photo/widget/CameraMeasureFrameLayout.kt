/*
 * A FrameLayout that, after its normal measuring, passes the sizes offered by its parent to one
 * optional listener.
 */
package com.mc.cpyr.module_photo.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraMeasureFrameLayout : FrameLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var measureListener: OnMeasureListener? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The sizes come from the incoming specs rather than the measured result, and this can run
        // several times per layout pass.
        measureListener?.onMeasured(
                MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    /**
     * Only one listener is kept; a new call replaces it and null stops reporting.
     */
    fun setOnMeasureListener(listener: OnMeasureListener?) {
        measureListener = listener
    }

    interface OnMeasureListener {
        fun onMeasured(width: Int, height: Int)
    }

}
