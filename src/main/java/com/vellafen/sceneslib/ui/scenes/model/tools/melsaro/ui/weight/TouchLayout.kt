/*
 * A LinearLayout that logs touch down, move, up, cancel and outside events and reports each of
 * them as handled. Because it returns true for ACTION_DOWN, it keeps receiving the rest of that
 * gesture. Any other action, or a null event, goes to the LinearLayout default and its result is
 * returned.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.weight

import android.content.Context
import android.util.Log
import android.view.MotionEvent
import android.widget.LinearLayout
import oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0

class TouchLayout : LinearLayout {

    /**
     * Only this constructor, which takes just a Context, is declared.
     */
    constructor(context: Context) : super(context) {


    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Stays true for the five logged actions, which consumes them.
        var isHandler = true
        // A null event gives a null action, which falls to the else branch.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                Log.d(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 243),
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 53))
            }
            MotionEvent.ACTION_MOVE -> {
                // The message joins the x and y positions of the move with a separator string.
                Log.d(o000ooO0.o000ooO0(byteArrayOf(), 143),
                    o000ooO0.o000ooO0(byteArrayOf(), 97) + event?.x
                            + o000ooO0.o000ooO0(byteArrayOf(), 13) + event?.y)
            }
            MotionEvent.ACTION_UP -> {
                Log.d(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 114),
                    o000ooO0.o000ooO0(byteArrayOf(), 230))
            }
            MotionEvent.ACTION_CANCEL -> {
                Log.d(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 85),
                    o000ooO0.o000ooO0(byteArrayOf(), 179))
            }
            MotionEvent.ACTION_OUTSIDE -> {
                Log.d(o000ooO0.o000ooO0(byteArrayOf(), 95),
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 202))
            }
            else -> {
                // Actions such as ACTION_POINTER_DOWN end up here, and the default handling
                // decides the return value.
                isHandler = super.onTouchEvent(event)
            }
        }
        return isHandler
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Passes the flag to the parent unchanged.
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }
}
