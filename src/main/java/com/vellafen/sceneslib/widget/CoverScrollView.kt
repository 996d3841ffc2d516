/*
 * Scroll view that tracks how much of a cover at the top of its content is still on screen and
 * uses it to decide who handles touches and nested scrolls. onMeasure records the cover's height,
 * onScrollChanged records the latest vertical offset, and isScrollAllowed compares the two with
 * threshold and scrollMode. Until the first measure pass contentHeight is 0, so the touch checks
 * treat the cover as absent.
 */
package com.vellafen.sceneslib.widget

import android.content.Context
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import permission.dialog.SizeCallback

class CoverScrollView : NestedScrollView {
    /**
     * Distance from the cover's end at which free scrolling stops: with contentHeight 1000,
     * scrolling stays allowed while lastScrollY is below 800.
     */
    private val threshold = 200f
    private var contentHeight = 0
    private var lastScrollY = 0
    private var scrollListener: SizeCallback? = null

    constructor(context: Context) : super(context, null, 0)

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    private var scrollMode = ScrollMode.DEFAULT

    // Scrolling is always allowed until the content is scrolled close to its end
    private fun isScrollAllowed(): Boolean {
        // Being above the threshold also resets scrollMode, so the mode only matters near or past
        // the cover's end.
        if (lastScrollY < contentHeight - threshold) {
            scrollMode = ScrollMode.DEFAULT
            return true
        }
        return scrollMode == ScrollMode.DEFAULT
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Debug log of touch y, cover height and scroll offset.
        Log.d(
            TAG,
            "${oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 224)}${event?.y}" +
                "${oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 94)}$contentHeight" +
                "${oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 17)}$scrollY"
        )
        // Height of the cover still visible: contentHeight 1000 and scrollY 300 give 700, so a
        // touch at y 500 lands on the cover.
        val contentVisible = contentHeight - scrollY
        val y = event!!.y
        if (contentVisible > 0
            && y < contentVisible
        ) {
            if (isScrollAllowed()) {
                return super.onInterceptTouchEvent(event)
            }
            return true
        }
        // Touches below the cover, or any touch once it is scrolled away, are intercepted only in
        // default mode.
        return scrollMode == ScrollMode.DEFAULT
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The direct child must be a ViewGroup with at least one child, or this line throws.
        contentHeight = (getChildAt(0) as ViewGroup).getChildAt(0).measuredHeight
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val builder = StringBuilder()
        oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooO0O0OO(byteArrayOf(), 165, builder, l)
        Log.d(
            TAG,
            builder.append(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 75))
                .append(t).toString()
        )
        // lastScrollY is updated only after the listener has run.
        scrollListener?.onSizeChanged(l, t)
        lastScrollY = t
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        // Only a purely horizontal request is refused; mixed axes pass.
        if (axes == ViewCompat.SCROLL_AXIS_HORIZONTAL) {
            return false
        }
        if (!isScrollAllowed()) {
            return false
        }
        // The superclass result only feeds the log; true is returned either way.
        Log.d(TAG, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 158) + super.onStartNestedScroll(child, target, axes))
        return true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When scrolling is not allowed, the superclass never sees the event and false is
        // returned.
        return isScrollAllowed() && super.onTouchEvent(event)
    }

    // In default mode this view consumes the vertical scroll left over by the nested child
    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray,
    ) {
        val builder = StringBuilder()
        builder.append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 41))
        builder.append(scrollMode)
        builder.append(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 86))
        builder.append(target)
        oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooO0O0OO(byteArrayOf(), 83, builder, dyConsumed)
        oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.oo0000OO(byteArrayOf(), 173, builder, dyUnconsumed)
        Log.d(
            TAG,
            builder.append(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 245))
                .append(type).toString()
        )
        if (scrollMode == ScrollMode.DEFAULT) {
            // Reports all leftover vertical distance as used before scrolling this view by it.
            consumed[1] = dyUnconsumed
            scrollBy(dxUnconsumed, dyUnconsumed)
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnScrollEventListener(listener: SizeCallback) {
        scrollListener = listener
    }

    companion object {
        /**
         * In the companion, javaClass is the companion's class, so the tag is that class's name.
         */
        @JvmField
        var TAG: String = javaClass.name
    }

}
