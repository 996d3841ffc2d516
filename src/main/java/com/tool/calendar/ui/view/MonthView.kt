/*
 * Draws each day cell of a month grid built on the haibin calendar library. Today and the selected
 * day get a rounded background, and a day with a scheme gets a small coloured circle with the
 * scheme text in its top-right corner. Every cell shows its day number above its lunar text. The
 * init block sets up the mark paints and circle geometry once, onDrawSelected paints the selection
 * background, and onDrawText draws marks and text with colours chosen per cell. The library's text
 * paints are shared by all cells, so onDrawText resets their colours on every call.
 */
package com.tool.calendar.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextUtils
import app.log3.LogManager
import com.haibin.calendarview.Calendar
import com.tool.calendar.R

class MonthView(context: Context) : com.haibin.calendarview.MonthView(context) {
    private val markTextPaint = Paint()  // 上标文字
    private val centerTextPaint = Paint()
    private val circlePaint = Paint()
    private val statusPaint = Paint()
    /**
     * These hold color resource IDs, not color values, and each use resolves them through
     * resources.getColor.
     */
    private val selectedColor = R.color.red_D23D3E
    private val lightRedColor = R.color.red_FFF6F6
    private val translucentRedColor = R.color.red_80D23D3E

    private var circleRadius = 0f  // 上标圆半径
    private var circlePadding = 0  // 圆的内边距
    /**
     * Offset from the cell top plus padding to the baseline of the mark text, computed once in
     * init.
     */
    private var markBaseline = 0f


    init {
        // 8dp converted with display density, so mark text does not follow the user's font scale.
        markTextPaint.textSize = dpToPx(context, 8f).toFloat()
        markTextPaint.color = -0x1
        markTextPaint.isAntiAlias = true
        markTextPaint.isFakeBoldText = true
        centerTextPaint.color = -0xb76201
        centerTextPaint.isAntiAlias = true
        centerTextPaint.textAlign = Paint.Align.CENTER
        statusPaint.isAntiAlias = true
        statusPaint.style = Paint.Style.FILL
        statusPaint.textAlign = Paint.Align.CENTER
        statusPaint.isFakeBoldText = true
        statusPaint.color = -0x1
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL
        circlePaint.color = -0x151516

        circleRadius = dpToPx(context, 7f).toFloat()
        circlePadding = dpToPx(context, 2f)
        val mFm = statusPaint.fontMetrics
        dpToPx(context, 2f)
        // The baseline is the circle radius, less the descent, plus half the full font height,
        // plus 1dp.
        markBaseline = circleRadius - mFm.descent + (mFm.bottom - mFm.top) / 2 + dpToPx(context, 1f)
    }

    override fun onPreviewHook() {
        // 6sp truncated to whole pixels: with scaledDensity 2.75, 16.5 becomes 16.
        centerTextPaint.textSize =
            (6 * context.resources.displayMetrics.scaledDensity).toInt()
                .toFloat()
        val row = 11
        val mRadio = Math.min(mItemWidth, mItemHeight) / row
    }


    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,

        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val w2 = mItemWidth / 2
        val cx = x + w2
        val cy = y + mItemHeight / 2
        // top lies a sixth of the cell height above y. With mItemHeight 120, the day baseline is
        // 20 px above y + mTextBaseLine, and the lunar line at y + mItemHeight / 10 sits 12 px
        // below it.
        val top = y - mItemHeight / 6

        // 绘制背景
        if (calendar.isCurrentDay) {
            // This is a square of cell width centred on cy. With mItemWidth 100, mItemHeight 120
            // and y 0, cy is 60 and the square spans 10 to 110 vertically.
            val rectF = RectF(
                x.toFloat(),
                (cy - w2).toFloat(),
                (x + mItemWidth).toFloat(), (cy - w2 + mItemWidth).toFloat()
            )

            val drawPaint = Paint()
            drawPaint.style = Paint.Style.FILL
            // Solid red when today is also selected, translucent red otherwise.
            drawPaint.color = resources.getColor(
                if (isSelected) selectedColor else translucentRedColor
            )

            val radius = dpToPx(context, 8f).toFloat()
            canvas.drawRoundRect(rectF, radius, radius, drawPaint)
        }

        if (hasScheme) {
            LogManager.info("开始绘制上标：${calendar.scheme} 时间是${calendar.month}月${calendar.day}日 是否属于本月${calendar.isCurrentMonth}")
            markTextPaint.color = resources.getColor(R.color.white)
            // Days in the shown month take the scheme's own colour. Days from adjacent months get
            // a fixed colour chosen by the scheme text, and any text other than the two listed
            // uses the same colour as the second.
            when {
                calendar.isCurrentMonth -> {
                    statusPaint.color = calendar.schemeColor
                }

                else -> {
                    when (calendar.scheme) {
                        "休" -> {
                            statusPaint.color =
                                resources.getColor(R.color.color_23A548_30)
                        }

                        "班" -> {
                            statusPaint.color =
                                resources.getColor(R.color.color_E53F36_30)
                        }

                        else -> {

                            statusPaint.color =
                                resources.getColor(R.color.color_E53F36_30)
                        }
                    }
                }
            }
            // The centre is inset by padding plus half the radius from the right edge and by
            // padding plus the radius from the top, so the circle's top touches the padding line.
            canvas.drawCircle(
                (x + mItemWidth - circlePadding.toFloat() - circleRadius / 2),
                (y + circlePadding.toFloat() + circleRadius),
                circleRadius,
                statusPaint
            )

            // markTextPaint keeps the default left alignment, so the text starts one radius left
            // of the right inset.
            canvas.drawText(
                calendar.scheme,
                (x + mItemWidth - circlePadding.toFloat() - circleRadius),
                y + circlePadding.toFloat() + markBaseline,
                markTextPaint
            )
        }
        // These paints are shared by all cells, so their colours are reset here; otherwise a
        // weekend or festival colour would carry into the next day drawn.
        mCurMonthTextPaint.color = resources.getColor(R.color.black_3A3B3C)
        mOtherMonthTextPaint.color = resources.getColor(R.color.black_803A3B3C)
        mCurMonthLunarTextPaint.color = resources.getColor(R.color.black_6D6F71)
        mOtherMonthLunarTextPaint.color = resources.getColor(R.color.black_806D6F71)


        if (calendar.isWeekend) {
            mCurMonthTextPaint.color = resources.getColor(R.color.red_D23D3E)
            mOtherMonthTextPaint.color = resources.getColor(R.color.red_80D23D3E)
            mCurMonthLunarTextPaint.color = resources.getColor(R.color.gray_6D6F71)
            mOtherMonthLunarTextPaint.color = resources.getColor(R.color.gray_806D6F71)
        }
        // A Gregorian or traditional festival, or a solar term, turns the lunar line red and
        // overrides the weekend grey set above.
        if (!TextUtils.isEmpty(calendar.gregorianFestival)
            || !TextUtils.isEmpty(calendar.traditionFestival)
            || !TextUtils.isEmpty(calendar.solarTerm)
        ) {
            mCurMonthLunarTextPaint.color =
                resources.getColor(R.color.red_D23D3E)
            mOtherMonthLunarTextPaint.color =
                resources.getColor(R.color.red_80D23D3E)
        }
        // A selected day uses the current-month paints even when it belongs to an adjacent month.
        if (isSelected) {

            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                top + mTextBaseLine,
                if (calendar.isCurrentDay)
                    mCurDayTextPaint
                else mCurMonthTextPaint,

                )
            canvas.drawText(
                calendar.lunar,
                cx.toFloat(),
                y + mItemHeight / 10 + mTextBaseLine,
                if (calendar.isCurrentDay)
                    mCurDayLunarTextPaint

                else mCurMonthLunarTextPaint,
            )

        } else {

            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                top + mTextBaseLine,
                if (calendar.isCurrentDay)
                    mCurDayTextPaint
                else if (calendar.isCurrentMonth) mCurMonthTextPaint else mOtherMonthTextPaint
            )

            canvas.drawText(
                calendar.lunar,
                cx.toFloat(),
                y + mItemHeight / 10 + mTextBaseLine,
                if (calendar.isCurrentDay)
                    mCurDayLunarTextPaint
                else if (
                    calendar.isCurrentMonth

                ) mCurMonthLunarTextPaint else mOtherMonthLunarTextPaint)
        }
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {

    }

    /**
     * Both rectangles match today's square from onDrawText. Today gets a translucent red fill. Any
     * other day gets a light red fill first and then a selectedColor outline drawn over it, so the
     * outline is not covered.
     */
    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        val w2 = mItemWidth / 2
        val cy = y + mItemHeight / 2

        // 绘制背景
        val rectFStroke = RectF(
            x.toFloat(),
            (cy - w2).toFloat(),
            (x + mItemWidth).toFloat(), (cy - w2 + mItemWidth).toFloat()
        )


        val rectF = RectF(
            x.toFloat(),
            (cy - w2).toFloat(),
            (x + mItemWidth).toFloat(), (cy - w2 + mItemWidth).toFloat()
        )

        val drawPaint = Paint()
        val drawPaintStroke = Paint()

        if (calendar.isCurrentDay) {
            drawPaint.style = Paint.Style.FILL
            drawPaint.color = resources.getColor(
                translucentRedColor
            )

        } else {
            drawPaint.style = Paint.Style.STROKE
            drawPaint.color = resources.getColor(selectedColor)

        }


        // Width only takes effect with the STROKE style used for days other than today.
        drawPaint.strokeWidth = dpToPx(context, 2f).toFloat()

        val radius = dpToPx(context, 8f).toFloat()

        if (!calendar.isCurrentDay) {
            drawPaintStroke.style = Paint.Style.FILL
            drawPaintStroke.color = resources.getColor(lightRedColor)

            drawPaintStroke.strokeWidth = dpToPx(context, 2f).toFloat()
            canvas.drawRoundRect(rectFStroke, radius, radius, drawPaintStroke)
        }


        canvas.drawRoundRect(rectF, radius, radius, drawPaint)
        return true
    }
    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 7dp at density 1.5 gives 10.5 +
     * 0.5 = 11 px.
     */
    fun dpToPx(context: Context, dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }
}
