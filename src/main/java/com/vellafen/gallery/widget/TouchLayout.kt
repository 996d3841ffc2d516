/*
 * A LinearLayout that consumes down, move, up, cancel and outside touches itself, writing a debug
 * log line for each. Any other action, or a null event, goes to the default LinearLayout handling.
 */
package com.vellafen.gallery.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.LinearLayout
import app.crypto.base64.StringDecoder
import oOoOOOo.oo0O0OoO.o000ooO0

class TouchLayout : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Returning true for ACTION_DOWN claims the gesture, so later move and up events of that
     * gesture are delivered to this view.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> Log.d(StringDecoder.decode(byteArrayOf(), 172), StringDecoder.decode(byteArrayOf(), 79))
            // The move log appends the touch x and y. The not-null assertion holds because a null
            // event yields a null action and falls to else.
            MotionEvent.ACTION_MOVE ->
                Log.d(
                    StringDecoder.decode(byteArrayOf(), 243),
                    o000ooO0.oO0oOOOo(byteArrayOf(), 45) + event!!.x + StringDecoder.decode(byteArrayOf(), 103) + event.y)
            MotionEvent.ACTION_UP -> Log.d(StringDecoder.decode(byteArrayOf(), 197), StringDecoder.decode(byteArrayOf(), 86))
            MotionEvent.ACTION_CANCEL -> Log.d(StringDecoder.decode(byteArrayOf(), 78), StringDecoder.decode(byteArrayOf(), 59))
            MotionEvent.ACTION_OUTSIDE -> Log.d(StringDecoder.decode(byteArrayOf(), 45), StringDecoder.decode(byteArrayOf(), 134))
            else -> return super.onTouchEvent(event)
        }
        // 以上动作均视为已消费
        return true

    }

    /**
     * Passes the request straight to the parent implementation with no change.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

}
