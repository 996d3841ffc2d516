/*
 * Stacks the first child above the second and shifts both by a vertical offset, so a drag can
 * slide the first child off the top. Pull handling runs only when enableScroll is false and the
 * first child implements ReadyCheck. An upward move while that child is ready enters SCROLL mode,
 * and from then on touches feed a GestureDetector whose onScroll changes the offset. On release an
 * animator snaps the offset to the cover or the normal position and sets the final mode when it
 * arrives. onLayout clamps the offset and places both children, and a PullCoverListener hears each
 * mode and offset change.
 */
package com.tool.calendar.widget

import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import app.state.api.ReadyCheck

/**
 * 动画滚动过程中,直接点击屏幕将恢复normal
 */
class PullCoverLayout : FrameLayout, GestureDetector.OnGestureListener {

    /**
     * SCROLL lasts through a release snap until the animation reaches its target; COVER means the
     * offset rests at minus the first child's height.
     */
    enum class PullMode {
        NORMAL,
        SCROLL,
        COVER
    }

    private var mMode = PullMode.NORMAL
    /**
     * Offset added to both children's top in onLayout, which keeps it between minus the first
     * child's height and 0.
     */
    private var mScrollY = 0
    private var mFirstView: View? = null
    private var mSecondView: View? = null
    /**
     * Kept so that a new snap or onDown can cancel the running animator before it writes mScrollY
     * again.
     */
    private var mFinishAnimator: ValueAnimator? = null
    private var mPullCover: ReadyCheck? = null
    private lateinit var mGestureDetector: GestureDetector
    /**
     * Y of the previous down or move; a smaller new y means the finger moved up.
     */
    private var mLastY = 0
    private var mPullCoverListener: PullCoverListener? = null

    /**
     * When true, which is the default, every event goes straight to super and none of the pull
     * logic runs.
     */
    var enableScroll = true

    private fun setMMode(mode: PullMode) {
        mMode = mode
        mPullCoverListener?.onModeChanged(mMode)
    }

    /**
     * The listener always gets 0 as its first argument.
     */
    private fun setMScrollY(scrollY: Int) {
        mScrollY = scrollY
        mPullCoverListener?.onScrollChanged(0, mScrollY)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setWillNotDraw(false)
        mGestureDetector = GestureDetector(context, this)
        // With long press enabled, GestureDetector stops reporting onScroll once a long press
        // fires, which would freeze a slow drag.
        mGestureDetector.setIsLongpressEnabled(false)
    }

    private val canScrollHeight: Int
        private get() {
            val height = getFirstHeight()
            return if (height > getHeight()) {
                getHeight()
            } else height
        }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null || enableScroll) {
            return super.dispatchTouchEvent(ev)
        }
        val iPullCover = mPullCover ?: run {
            Log.i(TAG, "dispatchTouchEvent: iPullCover is null")
            return super.dispatchTouchEvent(ev)
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                Log.i(TAG, "dispatchTouchEvent: down")
                mLastY = ev.y.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val y = ev.y.toInt()
                Log.i(TAG, "dispatchTouchEvent: move mMode:$mMode mLastY:$mLastY y:$y")
                // Enters SCROLL only from NORMAL, only when the first child is ready, and only
                // when y dropped, e.g. mLastY 500 and y 480.
                if (mMode == PullMode.NORMAL && iPullCover.isReady() && mLastY > y) {
                    setMMode(PullMode.SCROLL)
                }
                mLastY = y
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                Log.i(TAG, "dispatchTouchEvent: up")
                Log.i(
                    TAG,
                    "isExeAnimator: mMode:$mMode mScrollY:$mScrollY firstHeight:${mFirstView?.height}"
                )
                // Snaps only when not in COVER and the offset is nonzero: a pull past 100 px, such
                // as -150, goes to cover, while -60 returns to normal.
                if (mMode != PullMode.COVER && mScrollY != 0) {
                    Log.i(TAG, "isCoverScroll: mScrollY:$mScrollY")
                    startFinishAnimation(Math.abs(mScrollY) > 100)
                }
            }
        }

        // In SCROLL the event goes to the detector and is consumed, so the children receive none
        // of it; if onDown has just reset the mode to NORMAL, the check below passes that down
        // event on to the children.
        if (mMode == PullMode.SCROLL) {
            mGestureDetector.onTouchEvent(ev)
        }
        return mMode == PullMode.SCROLL || super.dispatchTouchEvent(ev)
    }

    /**
     * Changes the mode at once and then animates the offset toward that mode's position.
     */
    fun setMode(mode: PullMode) {
        if (mMode == mode) {
            return
        }

        setMMode(mode)
        startFinishAnimation(mode == PullMode.COVER)
    }

    /**
     * @param isCover true 显示封面 false 回到 初始位置
     */
    fun startFinishAnimation(isCover: Boolean) {
        Log.i(TAG, "startFinishAnimation: isCover:$isCover")
        val toScrollY: Int
        val toMode: PullMode
        if (isCover) {
            // With a first child 800 px tall the target is -800, which lifts that child fully
            // above the top; with no first child the target is 0.
            toScrollY = -getFirstHeight()
            toMode = PullMode.COVER
        } else {
            val height = getFirstHeight()
            // A taller first child gets its bottom aligned with this layout's bottom, e.g. 1200 in
            // a 1000 px layout gives -200.
            if (height > getHeight()) {
                //刚好滚动到最底部
                toScrollY = getHeight() - height
            } else {
                //无法滚动
                toScrollY = 0
            }
            toMode = PullMode.NORMAL
        }
        Log.i(TAG, "startFinishAnimation: mScrollY:$mScrollY endScrollY:$toScrollY")
        mFinishAnimator?.cancel()
        val animator = ValueAnimator.ofInt(mScrollY, toScrollY)
        animator.duration = 500.toLong()
        animator.repeatCount = 0
        animator.interpolator = AccelerateInterpolator()
        animator.addUpdateListener { animation: ValueAnimator ->
            setMScrollY(animation.animatedValue as Int)
            Log.i(TAG, "startFinishAnimation: mScrollY:$mScrollY")
            // The mode changes only when the value equals the target, so a cancelled snap leaves
            // the mode unchanged.
            if (mScrollY == toScrollY) {
                setMMode(toMode)
            }

            requestLayout()
        }
        animator.start()
        mFinishAnimator = animator
    }

    /**
     * @return 封面（头视图）的高度
     */
    private fun getFirstHeight(): Int {
        var height = 0
        mFirstView?.let {
            height = it.height
        }
        return height
    }

    fun setOnPullCoverListener(pullCoverListener: PullCoverListener) {
        mPullCoverListener = pullCoverListener
    }

    /**
     * Only the first two children are used; if the first does not implement ReadyCheck, mPullCover
     * stays null and dispatchTouchEvent just passes events to super.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        Log.i(TAG, "onFinishInflate: count:${getChildCount()}")
        val childCount = getChildCount()
        if (childCount > 0) {
            mFirstView = getChildAt(0)
            mFirstView?.let {
                if (it is ReadyCheck) {
                    mPullCover = it
                }
            }
        }
        if (childCount > 1) {
            mSecondView = getChildAt(1)
        }
    }

    /**
     * Returns false in COVER; in any other mode it stops the snap and resets to NORMAL, so a tap
     * during an animation restores the normal state.
     */
    override fun onDown(e: MotionEvent?): Boolean {
        Log.i(TAG, "onDown mMode:$mMode")
        if (mMode == PullMode.COVER) {
            // 封面模式下不消费手势
            return false
        }
        setMMode(PullMode.NORMAL)
        mFinishAnimator?.cancel()
        mFinishAnimator = null
        return true
    }

    override fun onShowPress(e: MotionEvent?) {
        Log.i(TAG, "onShowPress: ")
    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        Log.i(TAG, "onSingleTapUp: ")
        return false
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent?,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        Log.i(TAG, "onScroll: distanceX:$distanceX distanceY:$distanceY mMode:$mMode")
        if (Math.abs(distanceX) > Math.abs(distanceY)) {
            return false
        }
        if (mMode != PullMode.SCROLL) {
            return false
        }
        // distanceY is the previous y minus the current y and is positive when the finger moves
        // up, so -40 with a distanceY of 15 becomes -55 and the content moves up.
        setMScrollY(mScrollY - distanceY.toInt())
        requestLayout()
        return true
    }

    override fun onLongPress(e: MotionEvent?) {
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        Log.i(
            TAG,
            "onFling: velocityX:$velocityX velocityY:$velocityY mFinishAnimator:$mFinishAnimator"
        )
        return false
    }

    override fun onGenericMotionEvent(event: MotionEvent?): Boolean {
        return if (Build.VERSION.SDK_INT > 23) {
            mGestureDetector.onGenericMotionEvent(event)
        } else super.onGenericMotionEvent(event)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }


    /**
     * Clamps the offset, e.g. -700 with a 600 px first child becomes -600, then places the first
     * child at the top padding plus the offset and the second directly below it.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val paddingLeft = paddingLeft
        val paddingTop = paddingTop
        Log.i(TAG, "onLayout: mScrollY:$mScrollY")
        /**
         * 显示完整的封面或者完整的内容
         */
        if (mScrollY > 0) {
            setMScrollY(0)
        }
        val firstHeight = mFirstView?.height ?: 0
        if (mScrollY < -firstHeight) {
            setMScrollY(-firstHeight)
        }
        //显示第一个view 级联
        Log.i(TAG, "showFirstView: mScrollY:$mScrollY")
        mFirstView?.layout(
            paddingLeft,
            paddingTop + mScrollY,
            paddingLeft + mFirstView!!.measuredWidth,
            paddingTop + mFirstView!!.measuredHeight + mScrollY
        )
        //显示第二个view 级联 线性布局
        val firstHeight2 = mFirstView?.height ?: 0
        mSecondView?.layout(
            paddingLeft,
            paddingTop + firstHeight2 + mScrollY,
            paddingLeft + mSecondView!!.getMeasuredWidth(),
            paddingTop + firstHeight2 + mSecondView!!.getMeasuredHeight() +
                    mScrollY
        )
    }

    interface PullCoverListener {
        fun onModeChanged(mode: PullMode)
        fun onScrollChanged(l: Int, t: Int)
    }

    companion object {
        const val TAG = "PullCoverLayout"
    }
}
