/*
 * A ViewFlipper for a scrolling message ticker. The constructor reads the MarqueeViewStyle
 * attributes: interval, animation duration, text size, colour, font and gravity. It also maps a
 * direction value to a pair of in and out animations. obtainItemView builds or reuses a TextView
 * for one message and tags it with currentIndex. The position property reads that tag back from
 * the shown child, and the click listener receives that position. Public fields such as
 * currentIndex, isFlipping and the animation resource ids are left for callers to read and update.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.content.res.ResourcesCompat
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.model.marquee.MarqueeItem

class MarqueeView<T> : ViewFlipper {
    /**
     * Flip interval in milliseconds. mvInterval overrides it, and the constructor ends by passing
     * it to setFlipInterval.
     */
    private var interval = 3000 //翻页间隔时间,默认3s
    @JvmField
    var isFlipping = false
    @JvmField
    var hasAnimDuration = false

    @JvmField
    var animDuration = 1000 //动画时长
    private var textSize = 14 //字号
    private var textColor = Color.BLACK //字色
    private var typeface: Typeface? = null
    private var singleLine = false //单行文字
    private var gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
    /**
     * Values 0 to 3 pick the animation pair in the constructor; any other value keeps bottom-in
     * and top-out.
     */
    private var direction = 0
    @JvmField
    var inAnimResId = 0
    @JvmField
    var outAnimResId = 0

    /**
     * 点击事件监听器
     */
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * 消息数组
     */
    @JvmField
    var messages = mutableListOf<T>()

    /**
     * 当前显示item动画的项下标
     */
    @JvmField
    var currentIndex = DEFAULT_INDEX

    constructor(context: Context) : this(context, null)
    @SuppressLint("CustomViewStyleable")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, 0, 0)
        interval = typedArray.getInteger(
            R.styleable.MarqueeViewStyle_mvInterval,
            interval
        )
        hasAnimDuration = typedArray.hasValue(R.styleable.MarqueeViewStyle_mvAnimDuration)
        animDuration = typedArray.getInteger(
            R.styleable.MarqueeViewStyle_mvAnimDuration, animDuration
        )
        singleLine = typedArray.getBoolean(
            R.styleable.MarqueeViewStyle_mvSingleLine,
            false
        )
        if (typedArray.hasValue(R.styleable.MarqueeViewStyle_mvTextSize)) {
            textSize = typedArray.getDimension(
                R.styleable.MarqueeViewStyle_mvTextSize, textSize.toFloat()
            ).toInt()
            // getDimension returns pixels, so dividing by density brings the value back to a
            // scale-independent number. For example, 42 px at density 3.0 gives 14, and 40 px
            // truncates to 13. Later it is applied through tv.textSize, which takes sp.
            textSize =
                (textSize / resources.displayMetrics.density).toInt() //sp
        }
        textColor = typedArray.getColor(
            R.styleable.MarqueeViewStyle_mvTextColor, textColor
        )
        val fontId = typedArray.getResourceId(R.styleable.MarqueeViewStyle_mvFont, 0)
        if (0 != fontId) {
            typeface = ResourcesCompat.getFont(context, fontId)
        }
        // 0 is left, 1 is center and 2 is right; any other value keeps the left default set in the
        // field.
        when (typedArray.getInt(
                R.styleable.MarqueeViewStyle_mvGravity, 0 /*gravity start*/
            )) {
            1 -> gravity = Gravity.CENTER //gravity center
            2 -> gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL //gravity right
            0 -> gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL //gravity left
        }
        // Defaults are set before the direction check, so a missing mvDirection still gets
        // bottom-in and top-out.
        inAnimResId = R.anim.libcommon_anim_bottom_in
        outAnimResId = R.anim.libcommon_anim_top_out
        if (typedArray.hasValue(R.styleable.MarqueeViewStyle_mvDirection)) {
            direction = typedArray.getInt(
                R.styleable.MarqueeViewStyle_mvDirection, direction
            )
            when (direction) {
                0 -> {
                    inAnimResId = R.anim.libcommon_anim_bottom_in
                    outAnimResId = R.anim.libcommon_anim_top_out
                }
                1 -> {
                    inAnimResId = R.anim.libcommon_anim_top_in
                    outAnimResId = R.anim.libcommon_anim_bottom_out
                }
                2 -> {
                    inAnimResId = R.anim.libcommon_anim_right_in
                    outAnimResId = R.anim.libcommon_anim_left_out
                }
                3 -> {
                    inAnimResId = R.anim.libcommon_anim_left_in
                    outAnimResId = R.anim.libcommon_anim_right_out
                }
            }
        }
        // Recycled only after the last attribute read; the TypedArray must not be touched after
        // this.
        typedArray.recycle()
        setFlipInterval(interval)
    }

    /**
     * 设置项点击事件监听器
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
    }

    /**
     * 获取当前item下标
     */
    val position: Int
        get() {
            // Requires a displayed child that got an Int tag from obtainItemView; otherwise the
            // cast fails.
            val view = currentView
            return view.tag as Int
        }

    fun getMessages(): List<T> = messages

    /**
     * 绑定数据。
     *
     * @param list Data
     */
    fun setMessages(list: MutableList<T>) {
        // Keeps the caller's list itself, so later changes the caller makes to it are seen here.
        this.messages = list
    }

    /**
     * 解析现有View
     */
    fun obtainItemView(data: T): TextView {
        // Recycles among three children. The view after the displayed one is reused; for example,
        // displayedChild 2 gives child 0. When that index has no child yet, a new TextView is made
        // here, and the caller must add it.
        var tv = getChildAt((displayedChild + 1) % 3) as TextView?
        if (tv == null) {
            tv = TextView(context)
            // The configured gravity is combined with vertical centring.
            tv.gravity = Gravity.CENTER_VERTICAL or gravity
            tv.setTextColor(textColor)
            tv.textSize = textSize.toFloat()
            tv.includeFontPadding = true
            tv.isSingleLine = singleLine
            // Single-line mode also caps the text at one line and ellipsizes it at the end.
            if (singleLine) {
                tv.maxLines = 1
                tv.ellipsize = TextUtils.TruncateAt.END
            }
            if (null != typeface) {
                tv.typeface = typeface
            }
            // The listener is looked up at click time, so one set later still fires. The position
            // passed is read from the currently shown child.
            tv.setOnClickListener {
                if (null != onItemClickListener) {
                    onItemClickListener!!.onItemClick(
                        position,
                        it as TextView
                    )
                }
            }
        }

        // A CharSequence is shown as is, and a MarqueeItem supplies marqueeText(). Any other type
        // gets empty text.
        val text = if (data is CharSequence) {
            data
        } else if (data is MarqueeItem) {
            (data as MarqueeItem).marqueeText()
        } else {
            ""
        }
        tv.text = text
        // The tag takes currentIndex as it is now, so callers must update currentIndex before
        // asking for the next view.
        tv.tag = currentIndex
        return tv
    }

    /**
     * 点击事件接口
     */
    interface OnItemClickListener {
        /**
         * Callback method to be invoked when an item in this [MarqueeView] has
         * been clicked.
         *
         * @param position Position of the item.
         * @param textView TextView of the item.
         */
        fun onItemClick(position: Int, textView: TextView?)
    }

    companion object {
        /**
         * 默认起始位置
         */
        const val DEFAULT_INDEX = 0
    }
}
